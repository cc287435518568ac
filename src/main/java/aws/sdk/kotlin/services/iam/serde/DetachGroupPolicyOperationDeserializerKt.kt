/*
 * Turns a failed DetachGroupPolicy HTTP response into a thrown IamException. The XML error body is
 * parsed for its code and message, and a known code selects the matching modeled exception
 * deserializer, which reads the same payload through a call rebuilt around it. Each exception
 * thrown, modeled or base, gets error metadata from the wrapped response and the parsed details.
 */
@file:JvmName("DetachGroupPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDetachGroupPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails checkNotNull and, like a malformed body, becomes an IamException
        // that wraps the cause and carries metadata but no parsed details.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val deserializeEx = IamException("Failed to parse response as 'awsQuery' error", ex)
        deserializeEx.setAseErrorMetadata(wrappedCall.response, null)
        throw deserializeEx
    }

    // check 'code' to determine the actual error. If it isn't matched the base IamException
    // is raised which won't have any modeled properties (other than the error message).
    val serviceErrorCode = errorDetails.code
    // A null code, or one such as DeleteConflict that is not listed below, skips every branch and
    // falls through to the base IamException built from the message alone.
    if (serviceErrorCode != null) {
        when (serviceErrorCode) {
            "NoSuchEntity" -> {
                val ex = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
                ex.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw ex
            }
            "ServiceFailure" -> {
                val ex = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
                ex.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw ex
            }
            "InvalidInput" -> {
                val ex = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
                ex.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw ex
            }
            "LimitExceeded" -> {
                val ex = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
                ex.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw ex
            }
        }
    }
    val ex = IamException(errorDetails.message)

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

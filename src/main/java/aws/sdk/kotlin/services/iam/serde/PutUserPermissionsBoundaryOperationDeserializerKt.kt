/*
 * Turns a failed PutUserPermissionsBoundary response into a thrown exception. The payload is
 * parsed as an XML error document to get its code and message. Four known codes each go to their
 * own exception deserializer, and any other code becomes a plain IamException. Every path ends in
 * a throw, and each thrown exception gets error metadata taken from the response.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutUserPermissionsBoundaryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is paired with the payload bytes and the call is copied around it, so the
    // exception deserializers below get a call that carries these same bytes.
    val baseErrorResponse = call.response.withPayload(payload)
    val baseErrorCall = call.copy(response = baseErrorResponse)
    val errorDetails = try {
        // A null payload fails here. Like any other parse failure, it is caught below and rethrown
        // as an IamException that wraps the cause and has no parsed error details.
        val payloadNotNull = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payloadNotNull)
    } catch (ex: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(baseErrorCall.response, null)
        throw exception
    }
    // Codes are matched exactly: for example, "InvalidInput" goes to
    // InvalidInputExceptionDeserializer, while an unlisted code falls to else and keeps the parsed
    // message.
    when (errorDetails.code) {
        "NoSuchEntity" -> {
            val exception = NoSuchEntityExceptionDeserializer().deserialize(context, baseErrorCall, payload)
            exception.setAseErrorMetadata(baseErrorResponse, errorDetails)
            throw exception
        }
        "ServiceFailure" -> {
            val exception = ServiceFailureExceptionDeserializer().deserialize(context, baseErrorCall, payload)
            exception.setAseErrorMetadata(baseErrorResponse, errorDetails)
            throw exception
        }
        "PolicyNotAttachable" -> {
            val exception = PolicyNotAttachableExceptionDeserializer().deserialize(context, baseErrorCall, payload)
            exception.setAseErrorMetadata(baseErrorResponse, errorDetails)
            throw exception
        }
        "InvalidInput" -> {
            val exception = InvalidInputExceptionDeserializer().deserialize(context, baseErrorCall, payload)
            exception.setAseErrorMetadata(baseErrorResponse, errorDetails)
            throw exception
        }
        else -> {
            val exception = IamException(errorDetails.message)
            exception.setAseErrorMetadata(baseErrorResponse, errorDetails)
            throw exception
        }
    }
}

/*
 * Throws the exception that matches a failed PutUserPolicy response. The payload is parsed as an
 * XML error document to get its code and message. NoSuchEntity, ServiceFailure,
 * MalformedPolicyDocument and LimitExceeded each go to their own exception deserializer, while
 * other codes become a generic IamException. The JvmName annotation fixes the JVM class name under
 * which these top-level functions are compiled.
 */
@file:JvmName("PutUserPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutUserPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is re-paired with the payload and the call is copied, so every deserializer
    // below receives a call holding these bytes and the metadata comes from that same response.
    val baseErrorResponse = call.response.withPayload(payload)
    val baseErrorCall = call.copy(response = baseErrorResponse)
    val errorDetails = try {
        // An absent payload or unparsable XML is caught and becomes an IamException wrapping the
        // cause. Its error details are null, since none could be read.
        val payloadNotNull = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payloadNotNull)
    } catch (ex: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(baseErrorCall.response, null)
        throw exception
    }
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
        "MalformedPolicyDocument" -> {
            val exception = MalformedPolicyDocumentExceptionDeserializer().deserialize(context, baseErrorCall, payload)
            exception.setAseErrorMetadata(baseErrorResponse, errorDetails)
            throw exception
        }
        "LimitExceeded" -> {
            val exception = LimitExceededExceptionDeserializer().deserialize(context, baseErrorCall, payload)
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

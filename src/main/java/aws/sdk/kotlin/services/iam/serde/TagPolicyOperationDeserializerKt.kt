/*
 * Converts a failed TagPolicy response into a thrown exception. The payload is parsed as an XML
 * error to get a code and a message. The code then picks a specific exception deserializer, and
 * every path ends in a throw that carries metadata from the response.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to the response, so the per-code deserializers and
    // the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload fails this check and lands in the catch, like any parse failure, giving a
        // generic IamException with no error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (e: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", e)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // A code not listed falls back to a generic IamException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

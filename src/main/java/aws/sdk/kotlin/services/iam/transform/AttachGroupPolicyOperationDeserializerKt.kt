/*
 * Builds and throws the exception for a failed attach-group-policy call. The body is read once
 * into memory, and the response and call are rebuilt around that payload. The payload's XML error
 * document is then parsed for a code. That code selects a matching exception deserializer, or
 * falls back to the generic service exception. If parsing fails, a generic exception is thrown
 * that carries response metadata but no parsed error details.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwAttachGroupPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers get this copy, so they read the buffered payload rather than the
    // body that readAll has already consumed.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload is turned into an exception inside the try, so an empty body is reported
        // the same way as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause; metadata is attached with null details because
        // nothing was parsed.
        val deserializationException = IamException("Failed to parse response as 'awsQuery' error", ex)
        deserializationException.setAseErrorMetadata(wrappedResponse, null)
        throw deserializationException
    }

    // Codes must match exactly. For example, "LimitExceeded" goes to
    // LimitExceededExceptionDeserializer, while any unlisted code yields an IamException with only
    // the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "PolicyNotAttachable" -> PolicyNotAttachableExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }
    // Whichever exception was chosen gets the buffered response and the parsed code and message
    // attached before it is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Turns a failed DeleteLoginProfile HTTP response into a thrown exception. The body is read once,
 * parsed as a REST-XML error to get its code, and the code picks a specific exception deserializer
 * or falls back to a generic IamException. Every path attaches error metadata from the response
 * before throwing.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteLoginProfileError(context: ExecutionContext, call: HttpCall) : Nothing {
    // The body is read fully here, and the bytes are put back on a copied response so the per-code
    // deserializers below can read them again.
    val responseBytes = call.response.body.readAll()
    val payloadResponse = call.response.withPayload(responseBytes)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        // A null body raises an error inside the try, so it is wrapped the same way as any parse
        // failure.
        parseRestXmlErrorResponse(responseBytes ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        // Parse failures carry the response metadata but null error details, since nothing was
        // parsed.
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(payloadCall.response, null)
        throw e
    }
    // For example, code "NoSuchEntity" selects NoSuchEntityExceptionDeserializer, while an
    // unlisted code yields an IamException with only the parsed message.
    val error = when (errorDetails.code) { 
        "EntityTemporarilyUnmodifiable" -> EntityTemporarilyUnmodifiableExceptionDeserializer().deserialize(context, payloadCall)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, payloadCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, payloadCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, payloadCall)
        else -> IamException(errorDetails.message)
    }
    error.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw error
}

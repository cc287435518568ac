/*
 * Handles TagOpenIDConnectProvider responses. The deserializer returns an empty response on
 * success and otherwise calls throwTagOpenIdConnectProviderError. That function parses the XML
 * error body, picks an exception type from its code and throws it with metadata attached. Because
 * the status check comes first, a failed call never reaches the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.TagOpenIdConnectProviderResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagOpenIDConnectProviderOperationDeserializer : HttpDeserializer.NonStreaming<TagOpenIdConnectProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagOpenIdConnectProviderResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTagOpenIdConnectProviderError(context, call, payload)
        val builder = TagOpenIdConnectProviderResponse.Builder()
        // On success the payload is ignored, and the builder only runs correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwTagOpenIdConnectProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // check throws for a null body, and the catch below wraps that exception the same way as
        // any parse failure.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (e: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", e)
        // Details are null here because nothing was parsed, so only the response is available for
        // metadata.
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // For example, an error body with code "LimitExceeded" is handled by
    // LimitExceededExceptionDeserializer, while an unlisted code becomes a plain IamException with
    // the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // wrappedResponse is used so that the attached metadata sees the payload bytes.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

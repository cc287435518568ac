/*
 * Handles both outcomes of UpdateSAMLProvider. throwUpdateSamlProviderError parses an error body
 * and throws an exception picked by its code. deserializeUpdateSAMLProviderOperationBody copies
 * the provider ARN from a successful body into the response builder. The operation deserializer
 * calls the first only for non-success statuses, so the two functions never run for the same call.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.UpdateSamlProviderResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws. Known codes get their own exception type; any other code becomes a plain
 * IamException with the service's message.
 */
internal fun throwUpdateSamlProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on a copied response so the code-specific deserializers and the
    // metadata can see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that does not parse becomes a generic IamException with no error
    // details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // For example, code LimitExceeded selects LimitExceededExceptionDeserializer, while a code not
    // listed here, such as EntityAlreadyExists, falls through to the generic IamException.
    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // This is set after the choice is made, so every branch, the fallback included, carries the
    // response and the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateSAMLProviderOperationBody(builder: UpdateSamlProviderResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("UpdateSAMLProvider")
    while (true) {
        // The walk ends when nextTag gives null; the builder is filled in place, so the function
        // returns nothing.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "SAMLProviderArn" -> builder.samlProviderArn = curr.tryData()
                .getOrDeserializeErr { "expected (string: SAMLProviderArn)" }
        }
        // Unknown tags and unread content are skipped.
        curr.drop()
    }
}

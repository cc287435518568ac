/*
 * Turns ListServerCertificateTags HTTP responses into either a thrown exception or fields on a
 * response builder. The error path parses the XML error body for its code, picks a typed
 * deserializer for two known codes or falls back to a plain IamException, and attaches error
 * metadata before throwing. The success path unwraps the query-style response envelope and walks
 * its child tags, filling the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListServerCertificateTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to a copied call, so the typed deserializers below can read the
    // same bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull, and that failure, like any parse failure, is rethrown as
    // an IamException whose metadata carries no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Example: code "NoSuchEntity" yields the typed exception, while an unlisted code yields a
    // plain IamException holding only the parsed message.
    val err: Exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        else -> IamException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
    throw err
}

/**
 * Returns once the unwrapped element has no more child tags; an unparsable boolean or absent text
 * raises a deserialization error instead of leaving the field unset.
 */
internal fun deserializeListServerCertificateTagsOperationBody(builder: ListServerCertificateTagsResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ListServerCertificateTags")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "IsTruncated" -> builder.isTruncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: IsTruncated)" }
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: Marker)" }
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
        }
        // Unknown tags and unread content are skipped.
        curr.drop()
    }
}

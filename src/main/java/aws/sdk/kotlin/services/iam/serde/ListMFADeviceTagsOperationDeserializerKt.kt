/*
 * Handles both outcomes of ListMFADeviceTags. On error it parses the XML error body and throws a
 * modeled exception chosen by its code, with response metadata attached; on success it copies the
 * Marker, Tags and IsTruncated elements of the unwrapped query result into the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListMfaDeviceTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListMfaDeviceTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to the response, and the copied call carries it to the per-code
    // deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // NoSuchEntity, ServiceFailure and InvalidInput map to their own exceptions; any other or
    // unknown code falls back to IamException with the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListMFADeviceTagsOperationBody(builder: ListMfaDeviceTagsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val xmlReader = reader.unwrapAwsQueryResponse("ListMFADeviceTags")
    while (true) {
        val curr = xmlReader.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#responseMarkerType`)" }
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.iam#booleanType`)" }
            else -> {}
        }
        // Dropping each tag after handling keeps the loop on sibling elements, so unknown tags are
        // skipped.
        curr.drop()
    }
}

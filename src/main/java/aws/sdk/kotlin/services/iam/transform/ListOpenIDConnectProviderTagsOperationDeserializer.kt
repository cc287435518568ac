/*
 * Turns an IAM ListOpenIDConnectProviderTags HTTP response into either a thrown exception or a
 * filled response builder. The error path reads the body once and rebuilds the response and call
 * around those bytes. It then parses the XML error code, picks a matching exception and attaches
 * error metadata before throwing. The success path first enters the outer response element, then
 * reads the result struct's fields in whatever order they arrive.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProviderTagsResponse
import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwListOpenIdConnectProviderTagsError(context: ExecutionContext, call: HttpCall) : Nothing {
    // The body is buffered here, and the wrapped response and call built from it are what the
    // matched exception deserializers read from.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and goes through the same catch as a parse failure, so an
        // unreadable error body surfaces as an IamException rather than the raw exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Known codes map to dedicated exception deserializers; any other code falls back to a generic
    // IamException carrying the parsed message.
    val e = when(errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    // Metadata is set after the branch is chosen, so the generic fallback also carries the
    // response and parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the builder from a success body; fields absent from the XML are left as the builder had
 * them.
 */
internal fun deserializeListOpenIDConnectProviderTagsOperationBody(builder: ListOpenIdConnectProviderTagsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val responseUnwrapDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListOpenIDConnectProviderTagsResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListOpenIDConnectProviderTagsResponse"))
        field(responseUnwrapDescriptor)
    }
    // The result is wrapped in a response element that has to be entered first
    val wrapperDeserializer = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first field inside the wrapper must be the result element; an empty wrapper or any other
    // first child aborts parsing.
    if (wrapperDeserializer.findNextFieldIndex() != responseUnwrapDescriptor.index) { throw DeserializationException("failed to unwrap ListOpenIDConnectProviderTags response") }

    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListOpenIDConnectProviderTagsResult"))
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    val iter = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        // The loop ends only when no field is left; unknown elements are skipped, so extra
        // elements in the response do not fail parsing.
        when (iter.findNextFieldIndex()) {
            ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = iter.deserializeBoolean()
            MARKER_DESCRIPTOR.index -> builder.marker = iter.deserializeString()
            TAGS_DESCRIPTOR.index -> {
                // Entries without a value are consumed but not added, so a list of three elements
                // with one empty entry yields two tags.
                val listIter = deserializer.deserializeList(TAGS_DESCRIPTOR)
                val col0 = mutableListOf<Tag>()
                while (listIter.hasNextElement()) {
                    if (listIter.nextHasValue()) {
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    } else {
                        listIter.deserializeNull()
                    }
                }
                // This assignment replaces any earlier tags value instead of appending to it.
                builder.tags = col0
            }
            null -> break
            else -> iter.skipValue()
        }
    }
}

/*
 * Holds the two parsing paths for ListPolicyTags replies. throwListPolicyTagsError reads the whole
 * error body once and rewraps the response and call around those bytes, so each per-code
 * deserializer can read them again. It then maps the parsed error code to an exception type,
 * attaches error metadata and throws. deserializeListPolicyTagsOperationBody walks the success
 * XML: it first steps through the ListPolicyTagsResponse wrapper into ListPolicyTagsResult, then
 * copies IsTruncated, Marker and each Tags entry into the response builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListPolicyTagsResponse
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

internal suspend fun throwListPolicyTagsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the payload is put back into a new response for the
    // exception deserializers and the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body raises here and lands in the catch below, just like unparsable XML, giving
        // a generic IamException with no error details.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Any code other than the three listed, such as a throttling code, falls back to a plain
    // IamException carrying only the parsed message.
    val ex = when (errorDetails.code) {

        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPolicyTagsOperationBody(builder: ListPolicyTagsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    
    // Descriptors are built on each call; the outer one only needs to recognise the result element
    // so its field index can be checked.
    val OPERATION_UNWRAP_RESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListPolicyTagsResult"))
    val OPERATION_RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListPolicyTagsResponse"))
        field(OPERATION_UNWRAP_RESPONSE_DESCRIPTOR)
    }
    val wrapper = deserializer.deserializeStruct(OPERATION_RESPONSE_DESCRIPTOR)

    // the result members sit inside a ListPolicyTagsResult element within ListPolicyTagsResponse
    if (wrapper.findNextFieldIndex() != OPERATION_UNWRAP_RESPONSE_DESCRIPTOR.index) throw DeserializationException("failed to unwrap ListPolicyTags response")

    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListPolicyTagsResult"))
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields may arrive in any order. Unknown elements are skipped, and a null index means
            // the struct has ended.
            when (findNextFieldIndex()) {
                ISTRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = buildList {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Nil tag elements are consumed with deserializeNull and not added, so
                            // the list holds only tags that have a value.
                            if (nextHasValue()) add(deserializeTagDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}

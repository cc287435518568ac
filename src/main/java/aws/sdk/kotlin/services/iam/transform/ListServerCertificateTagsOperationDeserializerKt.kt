package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Always throws. Unknown error codes fall back to a plain IamException, and every thrown error
 * carries the response metadata.
 */
internal suspend fun throwListServerCertificateTagsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and re-attached to a copied call, so the typed deserializers below can
    // read the same bytes through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself can't be parsed, the thrown IamException wraps the parse failure as
    // its cause and has no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsQuery' error"
        val err = IamException(message, ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes are matched exactly, and each typed exception gets the same metadata as the fallback.
    val err: Exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall).also { (it as IamException).setAseErrorMetadata(wrappedResponse, errorDetails) }
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall).also { (it as IamException).setAseErrorMetadata(wrappedResponse, errorDetails) }
        else -> IamException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
    throw err
}

internal fun deserializeListServerCertificateTagsOperationBody(builder: ListServerCertificateTagsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Unwrap the <ListServerCertificateTagsResponse> envelope down to the result element
    run {
        // Result fields sit one level inside the response envelope, so that wrapper element must
        // be the first field found.
        val STRUCT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListServerCertificateTagsResult"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("ListServerCertificateTagsResponse"))
            field(STRUCT_DESCRIPTOR)
        }

        val rootDeserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        val nextIndex = rootDeserializer.findNextFieldIndex()
        if (nextIndex == null || nextIndex != STRUCT_DESCRIPTOR.index) throw DeserializationException("failed to unwrap ListServerCertificateTags response")
    }

    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListServerCertificateTagsResult"))
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Fields may arrive in any order. Unknown elements are skipped, and absent fields leave the
    // builder's existing values untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // Each Tags element replaces builder.tags rather than appending to it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Empty members are consumed and dropped, so the list holds only real
                        // tags. An empty Tags element yields an empty list.
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

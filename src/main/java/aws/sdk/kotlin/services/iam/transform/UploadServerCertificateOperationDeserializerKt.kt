/*
 * Handles both outcomes of the certificate upload call. The error path reads the body once and
 * puts those bytes back into a copy of the call. It parses the XML error and picks an exception
 * type by the error code. The success path checks the outer response element, then reads the
 * fields of the inner result element into the builder in whatever order they appear.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.UploadServerCertificateResponse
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
 * Always ends by throwing. The body is read once here, so the bytes are wrapped into a copied
 * response and call, and each per-code deserializer is given that copy.
 */
internal suspend fun throwUploadServerCertificateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An empty body, or a body that fails to parse, becomes an IamException that keeps the cause;
    // its metadata comes from the response alone, since no error details exist.
    val errorDetails = try {
        when (payload) {
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // The parsed code picks the deserializer; for example "LimitExceeded" goes to
    // LimitExceededExceptionDeserializer. Any code not listed falls back to a plain IamException
    // with the parsed message.
    val e = when (errorDetails.code) {
        "MalformedCertificate" -> MalformedCertificateExceptionDeserializer().deserialize(context, wrappedCall)
        "KeyPairMismatch" -> KeyPairMismatchExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    // Response and parsed error details are attached to whichever exception was chosen, so both
    // the modeled and the fallback cases carry them.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUploadServerCertificateOperationBody(builder: UploadServerCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UploadServerCertificateResult"))
    val rootDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UploadServerCertificateResponse"))
        field(resultDescriptor)
    }

    // The result element is nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(rootDescriptor)
    // If the first child of the wrapper is not the result element, or there is no child, parsing
    // stops with a DeserializationException.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap UploadServerCertificate response")

    val SERVERCERTIFICATEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ServerCertificateMetadata"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("UploadServerCertificateResult"))
        field(SERVERCERTIFICATEMETADATA_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Fields are read in any order until findNextFieldIndex returns null, and unknown elements are
    // skipped rather than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                SERVERCERTIFICATEMETADATA_DESCRIPTOR.index -> builder.serverCertificateMetadata = deserializeServerCertificateMetadataDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // An element without a value is consumed by deserializeNull and left out,
                        // so the list can hold fewer tags than there are elements.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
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

/*
 * Turns a ListAccessKeys HTTP response into either a filled response builder or a thrown
 * exception. On the error path, the whole body is read once and re-attached to a copy of the call.
 * The parsed error code then picks which exception deserializer reads that buffered payload. On
 * the success path, the XML is entered through the ListAccessKeysResponse wrapper, and
 * ListAccessKeysResult must be its first child. Each result field is then copied into the builder
 * in whatever order it appears.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AccessKeyMetadata
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListAccessKeysResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * This function never returns normally; every path ends in a throw, including a failure to parse
 * the error body.
 */
internal suspend fun throwListAccessKeysError(context: ExecutionContext, call: HttpCall) {
    val payload = call.response.body.readAll()
    // Reading the body consumes the stream, so the bytes are put back into a copied response and
    // call; the exception deserializers below can then read the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises an error inside the try, so an empty error response also ends up
        // as the wrapped IamException below.
        val payload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val wrappedEx = IamException("Failed to parse response as 'awsQuery' error", ex)
        // No error details were parsed, so only the response itself is attached as metadata.
        wrappedEx.setAseErrorMetadata(wrappedResponse, null)
        throw wrappedEx
    }

    // Codes are matched exactly; any other code, including a missing one, falls to the generic
    // IamException that carries the parsed message.
    when(errorDetails.code) {
        "NoSuchEntity" -> {
            val ex = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ServiceFailure" -> {
            val ex = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = IamException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeListAccessKeysOperationBody(builder: ListAccessKeysResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val ACCESSKEYMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AccessKeyMetadata"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListAccessKeysResult"))
        field(ACCESSKEYMETADATA_DESCRIPTOR)
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListAccessKeysResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListAccessKeysResponse"))
        field(RESULT_DESCRIPTOR)
    }

    // the result struct must be the first field of the response wrapper
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The wrapper has only one known field, so a first child that is not the result element (or no
    // child at all) means the body cannot be unwrapped.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ListAccessKeys response")
    }

    // This reuses the same underlying deserializer, so reading continues inside the result element
    // that was just located.
    val resultDeserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (resultDeserializer.findNextFieldIndex()) {
            ACCESSKEYMETADATA_DESCRIPTOR.index -> {
                // A fresh list is built for each occurrence, so if the element appeared twice, the
                // later list would replace the earlier one in the builder.
                val col0 = mutableListOf<AccessKeyMetadata>()
                deserializer.deserializeList(ACCESSKEYMETADATA_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // Nil entries are consumed so that parsing can advance, but they are not
                        // added, so the list holds only non-null metadata.
                        if (nextHasValue()) {
                            val el0 = deserializeAccessKeyMetadataDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                }
                builder.accessKeyMetadata = col0
            }
            ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = resultDeserializer.deserializeBoolean()
            MARKER_DESCRIPTOR.index -> builder.marker = resultDeserializer.deserializeString()
            // A null index means the result struct has no more fields; unknown elements are
            // skipped by the else branch rather than failing.
            null -> break@loop
            else -> resultDeserializer.skipValue()
        }
    }
}

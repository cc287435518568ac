/*
 * Turns a ListSigningCertificates HTTP response into either a thrown exception or a filled
 * response builder. throwListSigningCertificatesError reads the error body once and parses it as
 * an XML error. It then maps the error code to a specific exception deserializer or to a general
 * IamException, attaching error metadata in each case.
 * deserializeListSigningCertificatesOperationBody unwraps the outer
 * ListSigningCertificatesResponse element, then reads the certificates list, truncation flag and
 * marker from the nested result into the builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListSigningCertificatesResponse
import aws.sdk.kotlin.services.iam.model.SigningCertificate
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
 * Never returns: every path, including a failed parse, ends in a throw.
 */
internal suspend fun throwListSigningCertificatesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is read fully once and re-attached to a copied call, so the specific deserializers
    // below can read the same payload again.
    val response = call.response.withPayload(payload)
    val rawCall = call.copy(response = response)
    val errorDetails = try {
        // A null payload raises an IllegalStateException here, which the catch below turns into an
        // IamException with the failure as its cause.
        val body = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed error details exist at this point, so only the HTTP response metadata is
        // attached.
        exception.setAseErrorMetadata(response, null)
        throw exception
    }

    // Unknown codes fall through to a general IamException that carries the parsed message.
    when (errorDetails.code) {
        "NoSuchEntity" -> {
            val exception = NoSuchEntityExceptionDeserializer().deserialize(context, rawCall)
            exception.setAseErrorMetadata(response, errorDetails)
            throw exception
        }
        "ServiceFailure" -> {
            val exception = ServiceFailureExceptionDeserializer().deserialize(context, rawCall)
            exception.setAseErrorMetadata(response, errorDetails)
            throw exception
        }
        else -> {
            val exception = IamException(errorDetails.message)
            exception.setAseErrorMetadata(response, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeListSigningCertificatesOperationBody(builder: ListSigningCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val CERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Certificates"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListSigningCertificatesResult"))
        field(CERTIFICATES_DESCRIPTOR)
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    val wrapper = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListSigningCertificatesResult"))
    val outerObjDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListSigningCertificatesResponse"))
        field(wrapper)
    }
    val outerStruct = deserializer.deserializeStruct(outerObjDescriptor)
    // The first field inside the outer element must be the result wrapper; otherwise the payload
    // is rejected rather than read from the wrong level.
    if (outerStruct.findNextFieldIndex() != wrapper.index) {
        throw DeserializationException("failed to unwrap ListSigningCertificates response")
    }

    // The loop reads fields in any order until findNextFieldIndex returns null. Unrecognized
    // fields are skipped, and a field that appears twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CERTIFICATES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SigningCertificate>()
                    deserializer.deserializeList(CERTIFICATES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so two certificates plus
                            // one empty element give a list of two.
                            val el0 = if (nextHasValue()) {
                                deserializeSigningCertificateDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // The builder always gets a fresh list here, even when the Certificates
                    // element holds no entries.
                    builder.certificates = col0
                }
                ISTRUNCATED_DESCRIPTOR.index -> {
                    builder.isTruncated = deserializeBoolean()
                }
                MARKER_DESCRIPTOR.index -> {
                    builder.marker = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

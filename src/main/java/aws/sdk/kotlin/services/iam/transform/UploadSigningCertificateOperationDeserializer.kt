/*
 * Reads an XML UploadSigningCertificate response body into the given response builder. It first
 * opens the outer UploadSigningCertificateResponse wrapper and requires the
 * UploadSigningCertificateResult element to be its first field. It then reads that result struct
 * with the same deserializer, keeping only the Certificate element.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private fun deserializeUploadSigningCertificateOperationBody(builder: UploadSigningCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UploadSigningCertificateResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UploadSigningCertificateResponse"))
        field(resultDescriptor)
    }

    // the result element must be the first field inside the response wrapper
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // A missing result element also fails here, because findNextFieldIndex yields null and null
    // never equals the index. In either case the builder is left untouched.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap UploadSigningCertificate response")

    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Certificate"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("UploadSigningCertificateResult"))
        field(CERTIFICATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are read until findNextFieldIndex returns null. Certificate is handed to
            // deserializeSigningCertificateDocument with the shared deserializer, so the read
            // position moves past it. If Certificate appears twice, the last one wins. Any other
            // element is skipped, so unexpected elements do not fail the parse.
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeSigningCertificateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

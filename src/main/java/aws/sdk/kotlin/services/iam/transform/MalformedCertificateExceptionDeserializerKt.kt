/*
 * Fills a MalformedCertificateException builder from a raw XML error payload. The bytes are
 * wrapped in an XmlDeserializer and read against an Error element that has the XmlError trait and
 * the IAM namespace and holds one field. The loop sets message when it finds that field and skips
 * every other value. Nothing is returned, so the caller builds the exception.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.MalformedCertificateException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeMalformedCertificateExceptionError(builder: MalformedCertificateException.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The element name matched here is lowercase "message".
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index ends the loop once the error element has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns one IAM SshPublicKey XML element into an SshPublicKey model. Field descriptors name each
 * expected child element and its value kind, and they are registered in an object descriptor.
 * deserializeStruct uses that object descriptor to report which field comes next. Each matched
 * value is stored on a builder, which is finalized only after the whole struct has been read.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.SshPublicKey
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeSshPublicKeyDocument(deserializer: Deserializer): SshPublicKey {
    val builder = SshPublicKey.Builder()
    // Descriptors are rebuilt on every call, and each one pairs an XML element name with the value
    // kind the runtime expects.
    val FINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Fingerprint"))
    val SSHPUBLICKEYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SSHPublicKeyBody"))
    val SSHPUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SSHPublicKeyId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val UPLOADDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UploadDate"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("SshPublicKey"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(FINGERPRINT_DESCRIPTOR)
        field(SSHPUBLICKEYBODY_DESCRIPTOR)
        field(SSHPUBLICKEYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPLOADDATE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the struct. A repeated
    // element overwrites the earlier value, and unknown elements fall to skipValue, so they do not
    // stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FINGERPRINT_DESCRIPTOR.index -> builder.fingerprint = deserializeString()
                SSHPUBLICKEYBODY_DESCRIPTOR.index -> builder.sshPublicKeyBody = deserializeString()
                SSHPUBLICKEYID_DESCRIPTOR.index -> builder.sshPublicKeyId = deserializeString()
                // Status arrives as text and is mapped through StatusType.fromValue. An absent
                // value leaves status null instead of calling fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { StatusType.fromValue(it) }
                // UploadDate is read as a string and parsed with Instant.fromIso8601, so the
                // element text must be in ISO 8601 form. A null read leaves uploadDate unset.
                UPLOADDATE_DESCRIPTOR.index -> builder.uploadDate = deserializeString()?.let { Instant.fromIso8601(it) }
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop and before build, so it sees every field the struct set.
    builder.correctErrors()
    return builder.build()
}

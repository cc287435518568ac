/*
 * Reads an IAM SshPublicKeyMetadata XML element into an SshPublicKeyMetadata model. It uses the
 * same descriptor-driven loop as the full key reader but has only four fields: ID, status, upload
 * date and user name, with no key body or fingerprint. The descriptors feed the object descriptor,
 * deserializeStruct walks the children, and the builder collects values until build.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.SshPublicKeyMetadata
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeSshPublicKeyMetadataDocument(deserializer: Deserializer): SshPublicKeyMetadata {
    val builder = SshPublicKeyMetadata.Builder()
    val SSHPUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SSHPublicKeyId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val UPLOADDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UploadDate"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    // The two traits tie the struct to the SshPublicKeyMetadata element in the IAM document
    // namespace. Only fields registered here can be matched by index below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("SshPublicKeyMetadata"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(SSHPUBLICKEYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPLOADDATE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the struct. Any child not registered here, such as a key body,
            // goes to skipValue.
            when (findNextFieldIndex()) {
                SSHPUBLICKEYID_DESCRIPTOR.index -> builder.sshPublicKeyId = deserializeString()
                // Status and UploadDate both go through ?.let, so a missing value stays null
                // rather than reaching the enum lookup or the ISO 8601 parser.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { StatusType.fromValue(it) }
                UPLOADDATE_DESCRIPTOR.index -> builder.uploadDate = deserializeString()?.let { Instant.fromIso8601(it) }
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Finalization happens once, after every child has been consumed.
    builder.correctErrors()
    return builder.build()
}

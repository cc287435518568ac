/*
 * Reads the metadata of a server certificate: four string children and two timestamp children go
 * into a ServerCertificateMetadata builder. deserializeServerCertificateDocument calls this for
 * its nested metadata element, passing its own deserializer. The element is therefore consumed in
 * place before control returns to the parent's field loop.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeServerCertificateMetadataDocument(deserializer: Deserializer): ServerCertificateMetadata {
    val builder = ServerCertificateMetadata.Builder()
    // Local descriptors are created per call. Their indices, assigned when they are registered
    // with field() below, are what the when branches compare against.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Expiration"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Path"))
    val SERVERCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServerCertificateId"))
    val SERVERCERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServerCertificateName"))
    val UPLOADDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UploadDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("ServerCertificateMetadata"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(ARN_DESCRIPTOR)
        field(EXPIRATION_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(SERVERCERTIFICATEID_DESCRIPTOR)
        field(SERVERCERTIFICATENAME_DESCRIPTOR)
        field(UPLOADDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Expiration and UploadDate arrive as text and are parsed as ISO 8601 timestamps,
                // unlike the other four fields, which are stored as plain strings.
                EXPIRATION_DESCRIPTOR.index -> builder.expiration = Instant.fromIso8601(deserializeString())
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                SERVERCERTIFICATEID_DESCRIPTOR.index -> builder.serverCertificateId = deserializeString()
                SERVERCERTIFICATENAME_DESCRIPTOR.index -> builder.serverCertificateName = deserializeString()
                UPLOADDATE_DESCRIPTOR.index -> builder.uploadDate = Instant.fromIso8601(deserializeString())
                // A null index means the metadata element has ended, and control goes back to the
                // caller. Unknown children are skipped. Fields may arrive in any order, and a
                // repeated child overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every child has been read, so it sees the final builder state before build().
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads ServerCertificateMetadata from an XML element by mapping each known child tag onto the
 * builder and skipping the rest. String fields take the tag text as it is. UploadDate and
 * Expiration are parsed as ISO 8601 timestamps. Text that is missing or fails to parse makes
 * getOrDeserializeErr raise a deserialization error with the given message.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeServerCertificateMetadataDocument(reader: XmlTagReader): ServerCertificateMetadata {
    val builder = ServerCertificateMetadata.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        // Each branch simply assigns its builder field, so a repeated tag overwrites the earlier
        // value.
        when (tag.tagName) {
            "Path" -> { builder.path = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#pathType`)" } }
            "ServerCertificateName" -> { builder.serverCertificateName = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serverCertificateNameType`)" } }
            "ServerCertificateId" -> { builder.serverCertificateId = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#idType`)" } }
            "Arn" -> { builder.arn = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#arnType`)" } }
            "UploadDate" -> { builder.uploadDate = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" } }
            "Expiration" -> { builder.expiration = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" } }
        }
        // Dropping the child after its branch skips the content of unmatched or partly read tags,
        // keeping the loop aligned on the next sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}

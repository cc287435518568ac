package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SshPublicKeyMetadata
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one SSH public key's metadata (the key id tag is spelled
 * SSHPublicKeyId). Unknown tags are skipped; a value that cannot be read throws
 * DeserializationException.
 */
internal fun deserializeSshPublicKeyMetadataDocument(reader: XmlTagReader): SshPublicKeyMetadata {
    val builder = SshPublicKeyMetadata.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tag names are matched case-sensitively, so only the exact spelling SSHPublicKeyId fills
        // sshPublicKeyId. Status goes through StatusType.fromValue under mapCatching, and
        // UploadDate must be ISO 8601 text.
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: UserName)" }
            "SSHPublicKeyId" -> builder.sshPublicKeyId = curr.tryData().getOrDeserializeErr { "expected (string: SSHPublicKeyId)" }
            "Status" -> builder.status = curr.tryData().mapCatching { StatusType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Status)" }
            "UploadDate" -> builder.uploadDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: UploadDate)" }
        }
        // drop consumes the rest of every child, known or not.
        curr.drop()
    }
    // correctErrors runs after all children are read and before build.
    builder.correctErrors()
    return builder.build()
}

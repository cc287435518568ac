/*
 * Reads one access key metadata element into an AccessKeyMetadata through a Builder, one child tag
 * at a time. Each known tag name sets one field, and a repeated tag overwrites the earlier value.
 * The builder is built once the element runs out of children.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AccessKeyMetadata
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one AccessKeyMetadata element. Unknown tags are skipped; a value that
 * cannot be read throws DeserializationException.
 */
internal fun deserializeAccessKeyMetadataDocument(reader: XmlTagReader): AccessKeyMetadata {
    val builder = AccessKeyMetadata.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Has no SecretAccessKey branch, so such a child, if it appears, is dropped without being
        // read.
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: UserName)" }
            "AccessKeyId" -> builder.accessKeyId = curr.tryData().getOrDeserializeErr { "expected (string: AccessKeyId)" }
            "Status" -> builder.status = curr.tryData().mapCatching { StatusType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Status)" }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: CreateDate)" }
        }
        // Runs after every child, so an unmatched tag is skipped completely.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Turns one access key XML element into an AccessKey. The loop takes each child tag in turn, and
 * the when assigns the matching builder field. drop then moves past that child before the next one
 * is read. A child that appears twice overwrites the earlier value.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AccessKey
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one AccessKey element. Unknown tags are skipped; a value that cannot be
 * read throws DeserializationException.
 */
internal fun deserializeAccessKeyDocument(reader: XmlTagReader): AccessKey {
    val builder = AccessKey.Builder()
    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop. An
        // empty element therefore yields an AccessKey with all fields null.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: UserName)" }
            "AccessKeyId" -> builder.accessKeyId = curr.tryData().getOrDeserializeErr { "expected (string: AccessKeyId)" }
            "Status" -> builder.status = curr.tryData().mapCatching { StatusType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Status)" }
            "SecretAccessKey" -> builder.secretAccessKey = curr.tryData().getOrDeserializeErr { "expected (string: SecretAccessKey)" }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: CreateDate)" }
        }
        // drop is called on every child, matched or not, so the reader always moves past it.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

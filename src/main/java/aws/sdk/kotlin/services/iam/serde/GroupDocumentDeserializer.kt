/*
 * Turns one Group XML element into a Group: child tags are matched by name, their text is stored
 * on a builder, and the builder is corrected and built after the last child.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Group
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeGroupDocument(reader: XmlTagReader): Group {
    val builder = Group.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Unmatched tag names are skipped, and a repeated tag overwrites the earlier value; a
        // failed read, or a failed ISO 8601 parse of CreateDate, throws DeserializationException
        // with the cause attached.
        when (curr.tagName) {
            "GroupName" -> builder.groupName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#groupNameType`)", it) }
            "GroupId" -> builder.groupId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
            "Arn" -> builder.arn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "Path" -> builder.path = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#pathType`)", it) }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
        }
        // Dropped for every child, matched or not, before moving on.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}

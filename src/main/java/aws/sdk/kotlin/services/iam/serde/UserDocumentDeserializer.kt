/*
 * Builds a User from the child tags of one XML element. Each simple tag's text is read with
 * tryData, and dates are also parsed as ISO 8601. The boundary and the tag list are handed to
 * their own readers, with the child tag as their reader. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.User
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one User element. Unknown tags are ignored. A string or ISO 8601
 * timestamp that cannot be read throws DeserializationException, naming the expected shape.
 */
internal fun deserializeUserDocument(reader: XmlTagReader): User {
    val builder = User.Builder()
    while (true) {
        // nextTag yields null once the element has no more children, which ends the loop and leads
        // to the build.
        val curr = reader.nextTag() ?: break
        // A tag absent from the XML leaves its builder field null, and a repeated tag overwrites
        // the earlier value.
        when (curr.tagName) {
            "Path" -> builder.path = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: pathType)", it) }
            "UserName" -> builder.userName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: userNameType)", it) }
            "UserId" -> builder.userId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: idType)", it) }
            "Arn" -> builder.arn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: arnType)", it) }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: dateType)", it) }
            "PasswordLastUsed" -> builder.passwordLastUsed = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: dateType)", it) }
            "PermissionsBoundary" -> builder.permissionsBoundary = deserializeAttachedPermissionsBoundaryDocument(curr)
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
        }
        // Drops whatever the child left unread, so the next nextTag lands on a sibling rather than
        // inside this child.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}

/*
 * Builds a LoginProfile from the child elements of one XML element. A local tail-recursive loop
 * reads each child tag in turn, copies PasswordResetRequired, CreateDate and UserName into a
 * shared builder, and ignores any other tag name. After the loop, correctErrors() runs on the
 * builder, then build() returns the result.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.LoginProfile
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeLoginProfileDocument(reader: XmlTagReader): LoginProfile {
    val builder = LoginProfile.Builder()

    // Ends when nextTag() returns null, once no child tags remain; tailrec compiles this to a
    // loop, so many children do not deepen the stack.
    tailrec fun loop(reader: XmlTagReader) {
        val curr = reader.nextTag() ?: return
        when (curr.tagName) {
            "PasswordResetRequired" -> {
                // If the same tag appears twice, the later value overwrites the earlier one in the
                // builder.
                builder.passwordResetRequired = curr.tryData().parseBoolean()
                    .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            }
            "CreateDate" -> {
                // CreateDate text must parse as ISO 8601; a failure is rethrown as
                // DeserializationException with the parse error as its cause.
                builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            }
            "UserName" -> {
                builder.userName = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#userNameType`)", it) }
            }
        }

        // Called for matched and unmatched tags alike, so the next nextTag() call moves on from
        // this element.
        curr.drop()
        loop(reader) // recur tailrec
    }

    loop(reader)
    builder.correctErrors()
    return builder.build()
}

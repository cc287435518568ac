/*
 * Reads the child elements of one service-specific credential XML element into a
 * ServiceSpecificCredential. The single function pulls tags from the XmlTagReader in document
 * order. It fills a builder field by matching each tag name, then builds the result once the
 * reader has no more tags.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceSpecificCredential
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServiceSpecificCredentialDocument(reader: XmlTagReader): ServiceSpecificCredential {
    val builder = ServiceSpecificCredential.Builder()
    while (true) {
        // nextTag returns null when no child tags remain, which ends the loop; a repeated element
        // overwrites the value set by an earlier one.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Status" -> {
                // The tag text goes through StatusType.fromValue; text that cannot be read or
                // mapped ends in a deserialization error carrying the shown message.
                builder.status = tag.tryData()
                    .parse { StatusType.fromValue(it) }
                    .getOrDeserializeErr { "expected (enum: `com.amazonaws.iam#statusType`)" }
            }
            "ExpirationDate" -> {
                // Dates are parsed as ISO 8601 text such as 2020-01-01T00:00:00Z, and any other
                // format fails with the shown message.
                builder.expirationDate = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
            }
            "CreateDate" -> {
                builder.createDate = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
            }
            "ServiceCredentialSecret" -> {
                builder.serviceCredentialSecret = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceCredentialSecret`)" }
            }
            "ServiceCredentialAlias" -> {
                builder.serviceCredentialAlias = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceCredentialAlias`)" }
            }
            "ServiceSpecificCredentialId" -> {
                builder.serviceSpecificCredentialId = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceSpecificCredentialId`)" }
            }
            "ServiceName" -> {
                builder.serviceName = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceName`)" }
            }
            "UserName" -> {
                builder.userName = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#userNameType`)" }
            }
            "ServiceUserName" -> {
                builder.serviceUserName = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceUserName`)" }
            }
            "ServicePassword" -> {
                builder.servicePassword = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#servicePassword`)" }
            }
            else -> {}
        }
        // Dropping the tag skips whatever content it still holds, including tags the else branch
        // ignores, so the next nextTag call starts at the following sibling.
        tag.drop()
    }

    // This runs once, after every tag is consumed, so it sees the builder's final state right
    // before build.
    builder.correctErrors()
    return builder.build()
}

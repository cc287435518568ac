/*
 * Builds an IAM Policy from the child tags of one XML element. Each known tag name sets the
 * matching builder field: strings are taken as text, dates are parsed as ISO 8601, counts as
 * integers and IsAttachable as a boolean. Tags is handed to deserializeTagListTypeShape, and
 * unknown names fall through to the empty else branch. A value that cannot be read or parsed
 * aborts the whole call with a DeserializationException that names the expected type and wraps the
 * cause.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Policy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePolicyDocument(reader: XmlTagReader): Policy {
    val builder = Policy.Builder()
    while(true) {
        // A null from nextTag ends the loop, so an element with no children yields a Policy whose
        // fields come only from correctErrors.
        val curr = reader.nextTag() ?: break
        // A repeated tag reassigns its field, so the last occurrence wins.
        when (curr.tagName) {
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "Arn" -> builder.arn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            "UpdateDate" -> builder.updateDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            "PermissionsBoundaryUsageCount" -> builder.permissionsBoundaryUsageCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#attachmentCountType`)", it) }
            "PolicyName" -> builder.policyName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyNameType`)", it) }
            "DefaultVersionId" -> builder.defaultVersionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyVersionIdType`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyDescriptionType`)", it) }
            "PolicyId" -> builder.policyId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
            "Path" -> builder.path = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyPathType`)", it) }
            "IsAttachable" -> builder.isAttachable = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            "AttachmentCount" -> builder.attachmentCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#attachmentCountType`)", it) }
            else ->  {}
        }
        // Dropping here, after the when, covers both matched and ignored tags so the next nextTag
        // call starts at the following sibling.
        curr.drop()
    }
    // correctErrors is applied to the builder before build, so build runs on the corrected state.
    builder.correctErrors()
    return builder.build()
}

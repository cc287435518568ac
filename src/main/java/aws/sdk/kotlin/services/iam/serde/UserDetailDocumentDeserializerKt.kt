/*
 * Reads a UserDetail from an XML element by walking its child tags. Scalar fields come from the
 * child's text, and CreateDate is parsed as ISO 8601. Nested lists and the permissions boundary
 * are passed to their own deserializers, which read from the child tag.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UserDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeUserDetailDocument(reader: XmlTagReader): UserDetail {
    val builder = UserDetail.Builder()
    while (true) {
        // nextTag returns null once no children remain, which ends the loop; if a tag repeats, the
        // later value overwrites the earlier one in the builder.
        val curr = reader.nextTag() ?: break
        // Unknown tag names are ignored. Unreadable text, or a CreateDate that is not ISO 8601,
        // raises DeserializationException with the underlying failure as its cause.
        when (curr.tagName) {
            "UserId" -> builder.userId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            "AttachedManagedPolicies" -> builder.attachedManagedPolicies = deserializeAttachedPoliciesListTypeShape(curr)
            "UserName" -> builder.userName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#userNameType`)", it) }
            "Arn" -> builder.arn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "Path" -> builder.path = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#pathType`)", it) }
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "PermissionsBoundary" -> builder.permissionsBoundary = deserializeAttachedPermissionsBoundaryDocument(curr)
            "GroupList" -> builder.groupList = deserializeGroupNameListTypeShape(curr)
            "UserPolicyList" -> builder.userPolicyList = deserializePolicyDetailListTypeShape(curr)
            else -> {}
        }
        // drop discards whatever of the child was not consumed, so the next nextTag call starts at
        // the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

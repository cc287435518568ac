/*
 * Builds a Role from its XML element. Plain children are copied as text, CreateDate is parsed as
 * ISO 8601 and MaxSessionDuration as an integer. PermissionsBoundary, Tags and RoleLastUsed are
 * handed to their own deserializers, each of which reads the nested children through the child
 * reader it is given.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Role
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one Role element, with its permissions boundary, last use and tags.
 * Unknown tags are skipped; a value that cannot be read throws DeserializationException.
 */
internal fun deserializeRoleDocument(reader: XmlTagReader): Role {
    val builder = Role.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Nested deserializers receive the child reader itself, so they read only inside that
        // element, and the drop that follows skips whatever they left; text that fails to parse as
        // an integer or timestamp stops the whole Role.
        when (curr.tagName) {
            "Path" -> builder.path = curr.tryData().getOrDeserializeErr { "expected (string: Path)" }
            "RoleName" -> builder.roleName = curr.tryData().getOrDeserializeErr { "expected (string: RoleName)" }
            "RoleId" -> builder.roleId = curr.tryData().getOrDeserializeErr { "expected (string: RoleId)" }
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: Arn)" }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: CreateDate)" }
            "AssumeRolePolicyDocument" -> builder.assumeRolePolicyDocument = curr.tryData().getOrDeserializeErr { "expected (string: AssumeRolePolicyDocument)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: Description)" }
            "MaxSessionDuration" -> builder.maxSessionDuration = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: MaxSessionDuration)" }
            "PermissionsBoundary" -> builder.permissionsBoundary = deserializeAttachedPermissionsBoundaryDocument(curr)
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "RoleLastUsed" -> builder.roleLastUsed = deserializeRoleLastUsedDocument(curr)
        }
        // Runs for every child, read or not, keeping the loop at the Role's own level.
        curr.drop()
    }
    // Applied once all children are read, just before the Role is built.
    builder.correctErrors()
    return builder.build()
}

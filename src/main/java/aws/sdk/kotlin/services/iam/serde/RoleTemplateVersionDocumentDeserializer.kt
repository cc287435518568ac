/*
 * Turns one XML element into a RoleTemplateVersion by reading its child tags in order and copying
 * each recognised tag's value into a builder. Scalar tags are parsed from their text content.
 * List-valued tags (ParametersDefinition, ManagedPolicyArns, InlinePolicyTemplates,
 * RoleTagsTemplate) are handed to their own list deserializers. Any value that cannot be parsed
 * aborts the whole read with a DeserializationException that keeps the underlying error as its
 * cause. Once the children run out, the builder's correctErrors step runs before build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ManagedByTypeType
import aws.sdk.kotlin.services.iam.model.RoleTemplateVersion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller positions the reader on the RoleTemplateVersion element; only its direct children are
 * visited here.
 */
fun deserializeRoleTemplateVersionDocument(reader: XmlTagReader): RoleTemplateVersion {
    // Fields whose tags never appear are left at the builder's defaults, so an element with no
    // children still yields an object.
    val builder = RoleTemplateVersion.Builder()
    do {
        // A null from nextTag means no children remain, which ends the loop. An empty element
        // therefore goes straight to correctErrors.
        val curr = reader.nextTag() ?: break
        // Tag order does not matter. If a tag repeats, the later value overwrites the earlier one,
        // and unrecognised tags fall to the empty else branch and are ignored. For example,
        // MaxSessionDuration "3600" parses to 3600, while "abc" fails parseInt and throws. For
        // ManagedByType, mapCatching also turns an exception from fromValue into the same
        // DeserializationException path. Timestamps are read only as ISO 8601.
        when (curr.tagName) {
            "MaxSessionDuration" -> builder.maxSessionDuration = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#roleMaxSessionDurationType`)", it) }
            "DefaultMinorVersion" -> builder.defaultMinorVersion = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#minorVersionType`)", it) }
            "RoleNamePattern" -> builder.roleNamePattern = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleNamePatternType`)", it) }
            "AssumeRolePolicyDocumentTemplate" -> builder.assumeRolePolicyDocumentTemplate = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyDocumentType`)", it) }
            "PermissionBoundaryArn" -> builder.permissionBoundaryArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "TemplateArn" -> builder.templateArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            "TemplateName" -> builder.templateName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleTemplateNameType`)", it) }
            "ManagedByValue" -> builder.managedByValue = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#managedByValueType`)", it) }
            "ParametersDefinition" -> builder.parametersDefinition = deserializeParametersDefinitionListTypeShape(curr)
            "MajorVersion" -> builder.majorVersion = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#integerType`)", it) }
            "ManagedPolicyArns" -> builder.managedPolicyArns = deserializeManagedPolicyArnListTypeShape(curr)
            "InlinePolicyTemplates" -> builder.inlinePolicyTemplates = deserializeInlinePolicyTemplateListTypeShape(curr)
            "ManagedByType" -> builder.managedByType = curr.tryData().mapCatching { ManagedByTypeType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#managedByTypeType`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleTemplateDescriptionType`)", it) }
            "Enabled" -> builder.enabled = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            "RolePathPattern" -> builder.rolePathPattern = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#rolePathPatternType`)", it) }
            "TemplateVersionId" -> builder.templateVersionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
            "UpdateTimestamp" -> builder.updateTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            "RoleDescriptionPattern" -> builder.roleDescriptionPattern = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleDescriptionPatternType`)", it) }
            "RoleTagsTemplate" -> builder.roleTagsTemplate = deserializeTagTemplateListTypeShape(curr)
            "MinorVersion" -> builder.minorVersion = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#minorVersionType`)", it) }
            "VersionEnabled" -> builder.versionEnabled = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            "CreateTimestamp" -> builder.createTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
            else -> {}
        }
        // Discards whatever remains unread of the current child, including skipped tags, so the
        // next nextTag call starts at the following sibling.
        curr.drop()
    } while(true)
    // Runs after every child has been read, so it sees the final state of all fields.
    builder.correctErrors()
    return builder.build()
}

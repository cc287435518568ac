/*
 * Reads one Role structure from an XML response into the Role model. Field descriptors for each
 * element name are built on every call and gathered into an object descriptor. The struct loop
 * then asks the deserializer for the next known field and routes each one to a builder property.
 * The PermissionsBoundary, RoleLastUsed and Tags elements go to their own document readers, which
 * read from the same deserializer, so elements are consumed strictly in stream order. The builder
 * is finished only after the loop ends.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.Role
import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A fresh builder and fresh descriptors are created on each call, so calls share no state; a field
 * absent from the XML is never assigned here.
 */
internal fun deserializeRoleDocument(deserializer: Deserializer): Role {
    val builder = Role.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val ASSUMEROLEPOLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AssumeRolePolicyDocument"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val MAXSESSIONDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxSessionDuration"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Path"))
    val PERMISSIONSBOUNDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PermissionsBoundary"))
    val ROLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RoleId"))
    val ROLELASTUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RoleLastUsed"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RoleName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    // findNextFieldIndex can only match fields registered in this block; an element whose name is
    // not listed falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Role"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(ARN_DESCRIPTOR)
        field(ASSUMEROLEPOLICYDOCUMENT_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MAXSESSIONDURATION_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PERMISSIONSBOUNDARY_DESCRIPTOR)
        field(ROLEID_DESCRIPTOR)
        field(ROLELASTUSED_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A null result means the struct has no more elements and ends the loop. Any element
            // that matches no descriptor is consumed by skipValue, so the following fields are
            // still read from the right position.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSUMEROLEPOLICYDOCUMENT_DESCRIPTOR.index -> builder.assumeRolePolicyDocument = deserializeString()
                // CreateDate is declared as a timestamp but is read as text and parsed as ISO-8601
                // into an Instant.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = Instant.fromIso8601(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MAXSESSIONDURATION_DESCRIPTOR.index -> builder.maxSessionDuration = deserializeInt()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                PERMISSIONSBOUNDARY_DESCRIPTOR.index -> builder.permissionsBoundary = deserializeAttachedPermissionsBoundaryDocument(deserializer)
                ROLEID_DESCRIPTOR.index -> builder.roleId = deserializeString()
                ROLELASTUSED_DESCRIPTOR.index -> builder.roleLastUsed = deserializeRoleLastUsedDocument(deserializer)
                ROLENAME_DESCRIPTOR.index -> builder.roleName = deserializeString()
                // Each present element is read as a Tag. A null element is consumed with
                // deserializeNull and dropped, so a Tags list whose second of three entries is
                // null yields two tags. An empty Tags element still assigns an empty list.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the
    // builder's final state.
    builder.correctErrors()
    return builder.build()
}

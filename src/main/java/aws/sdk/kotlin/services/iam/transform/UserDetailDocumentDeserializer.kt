/*
 * Reads one UserDetail XML element into a UserDetail value. Field descriptors tie each expected
 * child element name to a kind, and the object descriptor groups them under the UserDetail name
 * and IAM namespace. A loop then takes fields in whatever order they arrive and sends each one to
 * a string, timestamp, nested-struct or list reader. Nested policies, the boundary, tags and
 * policy details go to sibling deserializer functions. The builder collects the values and is
 * finalized once the struct ends.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachedPolicy
import aws.sdk.kotlin.services.iam.model.PolicyDetail
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.UserDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The descriptors are rebuilt on every call. The dispatch below compares findNextFieldIndex
 * against each descriptor's index, so any new field needs a descriptor, a field() registration on
 * OBJ_DESCRIPTOR and a branch in the when.
 */
internal fun deserializeUserDetailDocument(deserializer: Deserializer): UserDetail {
    val builder = UserDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val ATTACHEDMANAGEDPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AttachedManagedPolicies"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateDate"))
    val GROUPLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("GroupList"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Path"))
    val PERMISSIONSBOUNDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PermissionsBoundary"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserId"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    val USERPOLICYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserPolicyList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UserDetail"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(ARN_DESCRIPTOR)
        field(ATTACHEDMANAGEDPOLICIES_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(GROUPLIST_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PERMISSIONSBOUNDARY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
        field(USERPOLICYLIST_DESCRIPTOR)
    }
    // Fields are read until findNextFieldIndex returns null at the end of the struct. Elements not
    // listed in OBJ_DESCRIPTOR reach the else branch and are passed over with skipValue, so
    // unexpected children do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Every list branch follows the same pattern: each member element goes through
                // hasNextElement, and only members that carry a value are kept.
                ATTACHEDMANAGEDPOLICIES_DESCRIPTOR.index -> builder.attachedManagedPolicies = deserializer.deserializeList(ATTACHEDMANAGEDPOLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<AttachedPolicy>()
                    while (hasNextElement()) {
                        // An empty member is consumed with deserializeNull and then skipped with
                        // continue, so the reader still moves past it. For example, three members
                        // where the second is empty give a two-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeAttachedPolicyDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // CreateDate arrives as text and is converted with Instant.fromIso8601, so the
                // element's content must be in ISO-8601 form.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeString().let { Instant.fromIso8601(it) }
                GROUPLIST_DESCRIPTOR.index -> builder.groupList = deserializer.deserializeList(GROUPLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                // PermissionsBoundary is a single nested struct rather than a list, so it goes
                // straight to its own deserializer with no element loop.
                PERMISSIONSBOUNDARY_DESCRIPTOR.index -> builder.permissionsBoundary = deserializeAttachedPermissionsBoundaryDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                USERPOLICYLIST_DESCRIPTOR.index -> builder.userPolicyList = deserializer.deserializeList(USERPOLICYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PolicyDetail>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePolicyDetailDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means no fields remain, and the labeled break leaves the
                // while(true) loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen in the input stay at the builder's defaults. correctErrors runs on the
    // builder before build produces the final value.
    return builder.apply { correctErrors() }.build()
}

/*
 * Reads one Policy XML element into a Policy model. Each of the twelve known child elements goes
 * to the matching builder field: strings, integers and a boolean are read directly, the two dates
 * are parsed from ISO-8601 text, and the Tags list is read element by element through
 * deserializeTagDocument. Unknown children are skipped, and the builder is corrected and built
 * after the element closes.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializePolicyDocument(deserializer: Deserializer): aws.sdk.kotlin.services.iam.model.Policy {
    val builder = Policy.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val ATTACHMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AttachmentCount"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateDate"))
    val DEFAULTVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultVersionId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ISATTACHABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsAttachable"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Path"))
    val PERMISSIONSBOUNDARYUSAGECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PermissionsBoundaryUsageCount"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyId"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UpdateDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Policy"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(ARN_DESCRIPTOR)
        field(ATTACHMENTCOUNT_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(DEFAULTVERSIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISATTACHABLE_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PERMISSIONSBOUNDARYUSAGECOUNT_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATEDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ATTACHMENTCOUNT_DESCRIPTOR.index -> builder.attachmentCount = deserializeInt()
                // The timestamp arrives as text and is converted with Instant.fromIso8601. Text
                // that does not parse makes the conversion fail, so no Policy is returned.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeString().let { Instant.fromIso8601(it) }
                DEFAULTVERSIONID_DESCRIPTOR.index -> builder.defaultVersionId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISATTACHABLE_DESCRIPTOR.index -> builder.isAttachable = deserializeBoolean()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                PERMISSIONSBOUNDARYUSAGECOUNT_DESCRIPTOR.index -> builder.permissionsBoundaryUsageCount = deserializeInt()
                POLICYID_DESCRIPTOR.index -> builder.policyId = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                // A new list is created each time Tags is seen, so a later Tags element replaces
                // an earlier one. An empty Tags element still sets tags to an empty list rather
                // than leaving it unset.
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.iam.model.Tag>()
                    // The outer deserializer, not the struct scope, is passed down, so each Tag is
                    // read from the current position in the same stream.
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Members without a value are consumed with deserializeNull and
                            // dropped. For example, three members where one is nil give a list of
                            // two Tags.
                            if (nextHasValue()) { val el0 = deserializeTagDocument(deserializer); col0.add(el0) } else { deserializeNull() }
                        }
                    }
                    builder.tags = col0
                }
                // This is parsed the same way as CreateDate.
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeString().let { Instant.fromIso8601(it) }
                // The loop ends when no child remains. Fields that never appeared stay unset on
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes an InlinePolicyIdentifierType as a form-url struct: field descriptors give each property
 * its serial name and kind, the object descriptor groups them under the InlinePolicyIdentifierType
 * name, and the serializer function emits the three values through them.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InlinePolicyIdentifierType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

/**
 * Descriptors are built once at file level and reused by every serialization call.
 */
private val ATTACHMENTNAME_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AttachmentName"))
private val ATTACHMENTTYPE_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AttachmentType"))
private val POLICYNAME_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyName"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("InlinePolicyIdentifierType"))
    field(ATTACHMENTNAME_DESCRIPTOR)
    field(ATTACHMENTTYPE_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
}

fun serializeInlinePolicyIdentifierTypeDocument(serializer: Serializer, input: InlinePolicyIdentifierType) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(POLICYNAME_DESCRIPTOR, input.policyName)
        // attachmentType is sent as its value string, matching the Enum kind of its descriptor.
        field(ATTACHMENTTYPE_DESCRIPTOR, input.attachmentType.value)
        field(ATTACHMENTNAME_DESCRIPTOR, input.attachmentName)
    }
}

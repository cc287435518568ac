/*
 * Writes a Tag as a form-URL structure named "Tag" with string fields "Key" and "Value". The
 * descriptors are built once at file level and shared by each call. serializeTagDocument pairs
 * each field descriptor registered in OBJ_DESCRIPTOR with the matching Tag property.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The trait gives the struct its serial name; the two fields registered below are the same
    // instances passed to field() in serializeTagDocument.
    trait(FormUrlSerialName("Tag"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun serializeTagDocument(serializer: Serializer, input: Tag) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(KEY_DESCRIPTOR, input.key)
        field(VALUE_DESCRIPTOR, input.value)
    }
}

/*
 * Encodes a ContextEntry as a form-url struct. The object descriptor registers the three field
 * descriptors, and serializeContextEntryDocument opens the struct on the caller's serializer,
 * writes each non-null field, then closes it. Null fields are left out entirely, and endStruct
 * must come after all fields are written.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ContextEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

private val CONTEXTKEYNAME_DESCR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ContextKeyName"))

private val CONTEXTKEYTYPE_DESCR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ContextKeyType"))

private val CONTEXTKEYVALUES_DESCR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ContextKeyValues"))

private val OBJECT_DESCR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ContextEntry"))
    field(CONTEXTKEYNAME_DESCR)
    field(CONTEXTKEYTYPE_DESCR)
    field(CONTEXTKEYVALUES_DESCR)
}

public fun serializeContextEntryDocument(serializer: Serializer, input: ContextEntry) {
    val objWriter = serializer.beginStruct(OBJECT_DESCR)

    input.contextKeyName?.let { it0 -> objWriter.field(CONTEXTKEYNAME_DESCR, it0) }

    if (input.contextKeyValues != null) {
        objWriter.listField(CONTEXTKEYVALUES_DESCR) {
            for (el in input.contextKeyValues) {
                serializeString(el)
            }
        }
    }

    // The enum goes out as its value string, and after the values list, so the written order
    // differs from the descriptor's field order.
    input.contextKeyType?.let { objWriter.field(CONTEXTKEYTYPE_DESCR, it.value) }

    objWriter.endStruct()
}

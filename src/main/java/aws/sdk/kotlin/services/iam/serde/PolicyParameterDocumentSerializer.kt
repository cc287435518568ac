/*
 * Writes a PolicyParameter as form-URL fields through the generic Serializer. The descriptors fix
 * each field's serial name and kind. The struct is opened, given whichever fields are non-null,
 * then closed.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Name"))
private val TYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
private val VALUES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Values"))
/**
 * The object descriptor names the structure "PolicyParameter" and registers the three field
 * descriptors.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("PolicyParameter"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

internal fun serializePolicyParameterDocument(serializer: Serializer, input: PolicyParameter) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.name?.let { objSerializer.field(NAME_DESCRIPTOR, it) }
    // A null values list is left out entirely, while an empty list still opens a list field with
    // no elements.
    if (input.values != null) {
        objSerializer.listField(VALUES_DESCRIPTOR) {
            for (el in input.values) {
                serializeString(el)
            }
        }
    }
    // Type is written as the enum's value string.
    input.type?.let { objSerializer.field(TYPE_DESCRIPTOR, it.value) }
    return objSerializer.endStruct()
}

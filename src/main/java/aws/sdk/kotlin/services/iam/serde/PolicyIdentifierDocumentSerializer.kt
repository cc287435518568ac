/*
 * Writes a PolicyIdentifier union as a form-URL struct named PolicyIdentifier in which exactly one
 * field is set, chosen by the variant of the input. The field descriptors are built once at file
 * level and registered on the object descriptor. Each branch writes its field through the struct
 * serializer that is opened first and closed last.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

private val INLINEPOLICYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("InlinePolicyIdentifier"))
private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))
private val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("PolicyType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("PolicyIdentifier"))
    field(INLINEPOLICYIDENTIFIER_DESCRIPTOR)
    field(POLICYARN_DESCRIPTOR)
    field(POLICYTYPE_DESCRIPTOR)
}

internal fun serializePolicyIdentifierDocument(serializer: Serializer, input: PolicyIdentifier) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    when (input) {
        is PolicyIdentifier.PolicyType -> {
            // The enum is written through its value property, so what goes out is that string and
            // not the Kotlin constant name.
            objSerializer.field(POLICYTYPE_DESCRIPTOR, input.value.value)
        }
        is PolicyIdentifier.PolicyArn -> {
            objSerializer.field(POLICYARN_DESCRIPTOR, input.value)
        }
        is PolicyIdentifier.InlinePolicyIdentifier -> {
            // The nested value is handed to serializeInlinePolicyIdentifierTypeDocument, which
            // serves as the serializer for this field's contents.
            objSerializer.field(INLINEPOLICYIDENTIFIER_DESCRIPTOR, input.value, ::serializeInlinePolicyIdentifierTypeDocument)
        }
        is PolicyIdentifier.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    objSerializer.endStruct()
}

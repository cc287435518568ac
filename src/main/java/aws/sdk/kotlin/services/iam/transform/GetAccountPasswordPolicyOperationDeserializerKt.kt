/*
 * Reads the GetAccountPasswordPolicy reply through the field-index XmlDeserializer. It first
 * enters the GetAccountPasswordPolicyResponse element and requires its first field to be
 * GetAccountPasswordPolicyResult. It then reads that result struct from the same deserializer,
 * handing PasswordPolicy to deserializePasswordPolicyDocument. The descriptors are local values,
 * built anew on every call.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetAccountPasswordPolicyResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Deserializer for GetAccountPasswordPolicy operation body.
 */
internal fun deserializeGetAccountPasswordPolicyOperationBody(builder: GetAccountPasswordPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULTWRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetAccountPasswordPolicyResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetAccountPasswordPolicyResponse"))
        field(RESULTWRAPPER_DESCRIPTOR)
    }
    // the result struct is nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // Any other first child, or none at all, is rejected with DeserializationException instead of
    // reading fields from the wrong element.
    if (wrapper.findNextFieldIndex() != RESULTWRAPPER_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap GetAccountPasswordPolicy response")
    }

    val PASSWORDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PasswordPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("GetAccountPasswordPolicyResult"))
        field(PASSWORDPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the element's end, which exits the loop. Unknown
        // children are passed over with skipValue so the loop moves beyond them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PASSWORDPOLICY_DESCRIPTOR.index -> builder.passwordPolicy = deserializePasswordPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

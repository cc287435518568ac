/*
 * Form-encodes an AcquireRoleRequest. The field descriptors name each form key and give its kind.
 * OBJ_DESCRIPTOR groups them with the literal Action and Version pairs. serializeStruct then
 * writes only the fields that are not null.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AcquireRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Declared as a Map, which is why the body below writes it with mapField and entry rather than
 * field.
 */
private val REPLACEMENTVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, FormUrlSerialName("ReplacementValues"))
private val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateArn"))
private val TEMPLATEMINORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("TemplateMinorVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("AcquireRoleRequest"))
    // The QueryLiteral traits sit on the object descriptor, so every serialized body carries these
    // pairs whatever the input holds.
    trait(QueryLiteral("Action", "AcquireRole"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(REPLACEMENTVALUES_DESCRIPTOR)
    field(TEMPLATEARN_DESCRIPTOR)
    field(TEMPLATEMINORVERSION_DESCRIPTOR)
}

/**
 * The replacement values go as ReplacementValues.entry.N.key and ReplacementValues.entry.N.value,
 * the value being the entry's value.
 */
internal fun serializeAcquireRoleOperationBody(context: ExecutionContext, input: AcquireRoleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map writes no ReplacementValues keys at all.
        input.replacementValues?.let { values ->
            mapField(REPLACEMENTVALUES_DESCRIPTOR) { values.forEach { (key, v) -> entry(key, v.value) } }
        }
        // Null fields are omitted rather than written as empty values; the same holds for
        // templateMinorVersion below.
        input.templateArn?.let { field(TEMPLATEARN_DESCRIPTOR, it) }
        input.templateMinorVersion?.let { field(TEMPLATEMINORVERSION_DESCRIPTOR, it) }
    }
    // The body is returned as bytes, which the serializer wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}

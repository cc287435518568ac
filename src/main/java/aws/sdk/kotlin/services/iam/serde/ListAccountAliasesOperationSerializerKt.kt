/*
 * Encodes a ListAccountAliasesRequest as a form-url body. The body is made of the fixed Action and
 * Version pairs plus the optional Marker and MaxItems fields, and unlike the access-key request it
 * has no UserName field.
 */
@file:JvmName("ListAccountAliasesOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAccountAliasesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Integer,
        FormUrlSerialName("MaxItems")
    )

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListAccountAliasesRequest"))
    trait(QueryLiteral("Action", "ListAccountAliases"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
}

internal fun serializeListAccountAliasesOperationBody(context: ExecutionContext, input: ListAccountAliasesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each field is written only when set, so an empty request produces just the Action and
        // Version pairs.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
    }.endStruct()
    // The bytes are taken only after endStruct closes the struct.
    return serializer.toByteArray()
}

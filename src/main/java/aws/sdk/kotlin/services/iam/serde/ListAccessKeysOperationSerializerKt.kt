/*
 * Encodes a ListAccessKeysRequest as a form-url body. The object descriptor adds the fixed Action
 * and Version pairs, and each field descriptor maps one request property to its form name and
 * kind. The struct must be opened, filled and closed before the bytes are read.
 */
@file:JvmName("ListAccessKeysOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAccessKeysRequest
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

private val USERNAME_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListAccessKeysRequest"))
    trait(QueryLiteral("Action", "ListAccessKeys"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeListAccessKeysOperationBody(context: ExecutionContext, input: ListAccessKeysRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are skipped, so a request with only maxItems = 10 yields Action, Version
        // and MaxItems=10, with no Marker or UserName entries.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    // The bytes are read only after endStruct, so the struct is complete.
    return serializer.toByteArray()
}

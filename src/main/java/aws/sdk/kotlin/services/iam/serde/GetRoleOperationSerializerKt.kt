/*
 * Encodes a GetRoleRequest as form-url bytes for the request body. OBJ_DESCRIPTOR carries the
 * request name, the Action and Version query literals and the one RoleName field.
 * serializeGetRoleOperationBody opens a struct with that descriptor, writes roleName, closes the
 * struct and then reads out the serializer's bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The wire key comes from the FormUrlSerialName trait, so the form key stays "RoleName" whatever
 * the Kotlin property is called.
 */
private val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetRoleRequest"))
    trait(QueryLiteral("Action", "GetRole"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ROLENAME_DESCRIPTOR)
}

internal fun serializeGetRoleOperationBody(context: ExecutionContext, input: GetRoleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // A null roleName is left out of the body entirely rather than written with an empty
        // value.
        input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
        endStruct()
    }
    // This runs after endStruct, so the returned bytes include the closed struct.
    return serializer.toByteArray()
}

/*
 * Encodes a GetRolePolicyRequest as form-url bytes. OBJ_DESCRIPTOR names the request, adds the
 * Action and Version query literals and lists the PolicyName and RoleName fields. The encoder
 * opens a struct with it, writes each non-null name under its descriptor, closes the struct and
 * returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRolePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The serial names on these two descriptors become the form keys, so changing them changes what is
 * sent.
 */
private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyName"))

private val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetRolePolicyRequest"))
    // The Action literal must match the operation name, because this body serves the GetRolePolicy
    // call.
    trait(QueryLiteral("Action", "GetRolePolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYNAME_DESCRIPTOR)
    field(ROLENAME_DESCRIPTOR)
}

internal fun serializeGetRolePolicyOperationBody(
    context: ExecutionContext,
    input: GetRolePolicyRequest
): ByteArray {
    val serializer = FormUrlSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null names are left out rather than sent empty. Fields are written in this order:
        // policyName first, then roleName.
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
        // The struct must be closed before toByteArray reads the serializer's output.
        endStruct()
    }
    return serializer.toByteArray()
}

/*
 * Encodes a DeleteRolePolicyRequest as form-URL bytes; the descriptors below supply the field
 * names and the fixed Action and Version pairs that serializeStruct writes along with the fields.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteRolePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteRolePolicyOperationBody(context: ExecutionContext, input: DeleteRolePolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with neither name set still carries the Action
        // and Version literals.
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyName"))
private val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))
/**
 * Each field descriptor must also be registered here; its FormUrlSerialName gives the wire key, so
 * roleName is sent as RoleName.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DeleteRolePolicyRequest"))
    trait(QueryLiteral("Action", "DeleteRolePolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYNAME_DESCRIPTOR)
    field(ROLENAME_DESCRIPTOR)
}

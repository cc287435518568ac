/*
 * Encodes a GetRolePolicyRequest as a form-url-encoded body, built from field descriptors and
 * fixed query literals.
 */
@file:JvmName("GetRolePolicyOperationSerializerKt")

package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetRolePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRolePolicyOperationBody(context: ExecutionContext, input: GetRolePolicyRequest): ByteArray {
        val serializer = FormUrlSerializer()

        val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyName"))
        val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))
        // The QueryLiteral traits add the Action and Version pairs to every body, whatever the
        // input holds.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("GetRolePolicyRequest"))
            trait(QueryLiteral("Action", "GetRolePolicy"))
            trait(QueryLiteral("Version", "2010-05-08"))
            field(POLICYNAME_DESCRIPTOR)
            field(ROLENAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out of the body entirely rather than sent as empty values. For
            // example, roleName "r" with a null policyName gives the two literal pairs plus
            // RoleName=r.
            input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
            input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
        }

        return serializer.toByteArray()
    }

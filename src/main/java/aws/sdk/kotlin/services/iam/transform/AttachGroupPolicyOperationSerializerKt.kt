/*
 * Encodes an attach-group-policy request as form-url body bytes. Field descriptors name the two
 * input fields, and the object descriptor adds fixed literal pairs. serializeStruct then writes
 * only the fields that are non-null. For example, groupName "dev" with a null policyArn encodes
 * Action, Version and GroupName, but no PolicyArn.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachGroupPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttachGroupPolicyOperationBody(context: ExecutionContext, input: AttachGroupPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))
    // The descriptors are rebuilt on every call and are shared only within this encoding.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AttachGroupPolicyRequest"))
        // QueryLiteral traits emit these fixed pairs whatever the input holds.
        trait(QueryLiteral("Action", "AttachGroupPolicy"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(GROUPNAME_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped entirely rather than written as an empty value.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

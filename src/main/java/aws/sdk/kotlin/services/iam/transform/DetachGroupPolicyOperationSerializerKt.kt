/*
 * Encodes a DetachGroupPolicyRequest as a form-url query body. Field descriptors name the two
 * string members, and the object descriptor adds fixed Action and Version pairs. serializeStruct
 * writes each non-null member, and the bytes go back to the request serializer.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetachGroupPolicyOperationBody(context: ExecutionContext, input: DetachGroupPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call rather than shared.
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DetachGroupPolicyRequest"))
        // QueryLiteral traits emit constant pairs whatever the input holds, here
        // Action=DetachGroupPolicy plus the API version.
        trait(QueryLiteral("Action", "DetachGroupPolicy"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(GROUPNAME_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so groupName "dev" with no policyArn gives a GroupName=dev
        // pair and no PolicyArn pair.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

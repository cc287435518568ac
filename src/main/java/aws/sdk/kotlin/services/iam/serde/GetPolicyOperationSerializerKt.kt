/*
 * Turns a GetPolicyRequest into a form-url-encoded byte body. OBJ_DESCRIPTOR gives the struct its
 * Action and Version literals, and POLICYARN_DESCRIPTOR maps policyArn to the PolicyArn key inside
 * the same serializeStruct pass.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetPolicyRequest"))
    trait(QueryLiteral("Action", "GetPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYARN_DESCRIPTOR)
}

internal fun serializeGetPolicyOperationBody(context: ExecutionContext, input: GetPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policyArn writes no PolicyArn key at all, rather than an empty value.
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the form-encoded body of a DetachUserPolicy request. The PolicyArn and UserName
 * descriptors fix the form keys, and OBJ_DESCRIPTOR adds the constant Action and Version pairs.
 * serializeDetachUserPolicyOperationBody writes the non-null members into a new FormUrlSerializer
 * and returns the bytes that DetachUserPolicyOperationSerializer sends.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachUserPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * The Action and Version literals are written into every body, even when no member is set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DetachUserPolicyRequest"))
    trait(QueryLiteral("Action", "DetachUserPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYARN_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

/**
 * context is not read. With policyArn "arn-1" and userName "u1", the body holds PolicyArn and
 * UserName pairs alongside Action and Version.
 */
internal fun serializeDetachUserPolicyOperationBody(context: ExecutionContext, input: DetachUserPolicyRequest): ByteArray {
    // A new serializer is made on each call, so no state is shared between requests.
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the body rather than sent empty.
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Writes the form-urlencoded body for a DetachGroupPolicy request. OBJ_DESCRIPTOR carries the
 * struct name, the fixed Action and Version literals and two field descriptors. The serializer
 * function emits groupName and policyArn under the GroupName and PolicyArn keys, then returns the
 * encoded bytes.
 */
@file:JvmName("DetachGroupPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))
private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(FormUrlSerialName("DetachGroupPolicyRequest"))
        trait(QueryLiteral("Action", "DetachGroupPolicy"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(GROUPNAME_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }

internal fun serializeDetachGroupPolicyOperationBody(context: ExecutionContext, input: DetachGroupPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so a request with neither set still produces a
        // body holding just the Action and Version literals.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

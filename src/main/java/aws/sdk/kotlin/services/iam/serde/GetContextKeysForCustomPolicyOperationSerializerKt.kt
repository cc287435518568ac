/*
 * Encodes a GetContextKeysForCustomPolicyRequest as a form-url query body. The object descriptor
 * fixes the Action and Version pairs that every request carries. The function writes the optional
 * policy list on top of them between beginStruct and endStruct and returns the finished bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val POLICYINPUTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyInputList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetContextKeysForCustomPolicyRequest"))
    // These QueryLiteral traits emit constant pairs whatever the input holds, so even a request
    // with no policies still names the action and API version.
    trait(QueryLiteral("Action", "GetContextKeysForCustomPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYINPUTLIST_DESCRIPTOR)
}

internal fun serializeGetContextKeysForCustomPolicyOperationBody(context: ExecutionContext, input: GetContextKeysForCustomPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null policyInputList leaves the field out altogether; each string in a present list is
    // written in list order as one member.
    input.policyInputList?.let { inputList ->
        objSerializer.listField(POLICYINPUTLIST_DESCRIPTOR) {
            for (el0 in inputList) {
                serializeString(el0)
            }
        }
    }
    objSerializer.endStruct()
    // The bytes are taken only after endStruct has closed the struct.
    return serializer.toByteArray()
}

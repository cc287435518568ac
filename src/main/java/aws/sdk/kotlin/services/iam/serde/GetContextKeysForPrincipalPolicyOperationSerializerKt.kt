/*
 * Encodes a GetContextKeysForPrincipalPolicyRequest as a form-url query body. Constant Action and
 * Version pairs come from the object descriptor's QueryLiteral traits. The function then adds the
 * optional policy list and the optional source ARN, in that order, before closing the struct and
 * returning its bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetContextKeysForPrincipalPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val POLICYINPUTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyInputList"))

/**
 * PolicySourceArn is serialized as a single string value, unlike the list field above.
 */
private val POLICYSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicySourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetContextKeysForPrincipalPolicyRequest"))
    // These literals are written on every request, independent of which input fields are set.
    trait(QueryLiteral("Action", "GetContextKeysForPrincipalPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYINPUTLIST_DESCRIPTOR)
    field(POLICYSOURCEARN_DESCRIPTOR)
}

internal fun serializeGetContextKeysForPrincipalPolicyOperationBody(context: ExecutionContext, input: GetContextKeysForPrincipalPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When policyInputList is null the field is omitted; otherwise its strings are written as list
    // members in their original order.
    input.policyInputList?.let { inputList ->
        objSerializer.listField(POLICYINPUTLIST_DESCRIPTOR) {
            for (el0 in inputList) {
                serializeString(el0)
            }
        }
    }
    // A null policySourceArn is skipped, so a request with both fields null carries only the
    // Action and Version pairs.
    input.policySourceArn?.let { inputVal -> objSerializer.field(POLICYSOURCEARN_DESCRIPTOR, inputVal) }
    objSerializer.endStruct()
    return serializer.toByteArray()
}

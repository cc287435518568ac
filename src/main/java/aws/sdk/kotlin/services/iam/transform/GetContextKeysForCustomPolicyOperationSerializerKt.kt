/*
 * Builds the form-URL-encoded request body for the GetContextKeysForCustomPolicy call: an object
 * descriptor carries the struct name and fixed Action and Version literals, the policy list is
 * written under its own list field descriptor, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetContextKeysForCustomPolicyOperationBody(context: ExecutionContext, input: GetContextKeysForCustomPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The list field is registered in the object descriptor below, and the same descriptor
    // instance is passed to listField later.
    val POLICYINPUTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyInputList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetContextKeysForCustomPolicyRequest"))
        // These literals come from the descriptor rather than from the input, so every body
        // carries them whatever the request holds.
        trait(QueryLiteral("Action", "GetContextKeysForCustomPolicy"))
        trait(QueryLiteral("Version", "2010-05-08"))

        field(POLICYINPUTLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the body entirely, while an empty list still enters listField
        // with no elements written.
        if (input.policyInputList != null) {
            listField(POLICYINPUTLIST_DESCRIPTOR) {
                for (el0 in input.policyInputList) {
                    serializeString(el0)
                }
            }
        }
    }

    // The bytes are taken only after serializeStruct's block has finished.
    return serializer.toByteArray()
}

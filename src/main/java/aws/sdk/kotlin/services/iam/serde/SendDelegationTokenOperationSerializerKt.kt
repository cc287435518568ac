/*
 * Builds the form-urlencoded body for SendDelegationToken. An object descriptor declares the fixed
 * Action and Version literals and one optional string field, and the body function writes the
 * request through a FormUrlSerializer between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SendDelegationTokenRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val DELEGATIONREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DelegationRequestId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("SendDelegationTokenRequest"))
    // The Action and Version pairs come from these descriptor traits, not from request fields.
    trait(QueryLiteral("Action", "SendDelegationToken"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(DELEGATIONREQUESTID_DESCRIPTOR)
}

internal fun serializeSendDelegationTokenOperationBody(context: ExecutionContext, input: SendDelegationTokenRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null delegationRequestId is skipped, so the field is left out of the body rather than sent
    // empty.
    input.delegationRequestId?.let { objectSerializer.field(DELEGATIONREQUESTID_DESCRIPTOR, it) }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}

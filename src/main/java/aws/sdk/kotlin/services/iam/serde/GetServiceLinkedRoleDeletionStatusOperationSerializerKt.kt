/*
 * Form-encodes a GetServiceLinkedRoleDeletionStatusRequest, whose only member is DeletionTaskId.
 * The field descriptor fixes the form key, OBJ_DESCRIPTOR adds the Action and API version
 * literals, and the serialize function writes the id only when it is present.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetServiceLinkedRoleDeletionStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * String kind, so the id is written as the value of the DeletionTaskId pair.
 */
private val DELETIONTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DeletionTaskId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetServiceLinkedRoleDeletionStatusRequest"))
    trait(QueryLiteral("Action", "GetServiceLinkedRoleDeletionStatus"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(DELETIONTASKID_DESCRIPTOR)
}

internal fun serializeGetServiceLinkedRoleDeletionStatusOperationBody(context: ExecutionContext, input: GetServiceLinkedRoleDeletionStatusRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When deletionTaskId is null the body holds only the Action and Version pairs.
        input.deletionTaskId?.let { field(DELETIONTASKID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

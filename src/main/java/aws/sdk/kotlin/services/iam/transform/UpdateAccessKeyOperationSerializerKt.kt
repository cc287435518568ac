/*
 * Turns an UpdateAccessKeyRequest into a form-urlencoded request body. Field descriptors are built
 * on each call and grouped into one object descriptor, which also carries fixed Action and Version
 * literals. Each non-null request field is then written through FormUrlSerializer, and the
 * collected bytes are returned.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UpdateAccessKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAccessKeyOperationBody(context: ExecutionContext, input: UpdateAccessKeyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a serial kind with the form key its value is written under. Status is
    // the enum kind and is written by its value string below.
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccessKeyId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Status"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UpdateAccessKeyRequest"))
        // The QueryLiteral traits attach fixed Action and Version pairs that do not come from the
        // input.
        trait(QueryLiteral("Action", "UpdateAccessKey"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(ACCESSKEYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped, not written empty. A request with only accessKeyId set
        // therefore gets no Status or UserName key.
        input.accessKeyId?.let { field(ACCESSKEYID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

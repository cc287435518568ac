/*
 * Describes and writes the form-urlencoded body for a DeleteVirtualMFADevice request.
 * OBJ_DESCRIPTOR fixes the struct name and the Action and Version literals, and its single field
 * descriptor maps serialNumber to the SerialNumber key. The serializer function walks the request
 * against these descriptors and returns the encoded bytes.
 */
@file:JvmName("DeleteVirtualMFADeviceOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteVirtualMfaDeviceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SerialNumber"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(FormUrlSerialName("DeleteVirtualMFADeviceRequest"))
        trait(QueryLiteral("Action", "DeleteVirtualMFADevice"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(SERIALNUMBER_DESCRIPTOR)
    }

internal fun serializeDeleteVirtualMFADeviceOperationBody(context: ExecutionContext, input: DeleteVirtualMfaDeviceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serialNumber writes no SerialNumber entry, leaving only the literal Action and
        // Version values in the body.
        input.serialNumber?.let { field(SERIALNUMBER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Produces the form-url body for UpdateSSHPublicKey. Three field descriptors map sshPublicKeyId,
 * status and userName to their form keys. OBJ_DESCRIPTOR bundles them with the Action and Version
 * query literals, and the serializer function writes the input through that descriptor and returns
 * the bytes.
 */
@file:JvmName("UpdateSSHPublicKeyOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSshPublicKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SSHPUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SSHPublicKeyId"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Status"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateSSHPublicKeyRequest"))
    trait(QueryLiteral("Action", "UpdateSSHPublicKey"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(SSHPUBLICKEYID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeUpdateSSHPublicKeyOperationBody(context: ExecutionContext, input: UpdateSshPublicKeyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Null properties are skipped rather than written empty, so a request with only userName set
    // produces a single UserName field; status is sent as its enum value string.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sshPublicKeyId?.let { field(SSHPUBLICKEYID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Encodes a DeleteSshPublicKeyRequest as a form-URL body with two string fields, SSHPublicKeyId
 * and UserName, plus the fixed Action and Version pairs from the object descriptor.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSshPublicKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The serial name gives the form key, so the member sshPublicKeyId is sent as SSHPublicKeyId.
 */
private val SSHPUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SSHPublicKeyId"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * The FormUrlSerialName trait names the request object, and the two QueryLiteral traits hold its
 * fixed pairs.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DeleteSSHPublicKeyRequest"))
    trait(QueryLiteral("Action", "DeleteSSHPublicKey"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(SSHPUBLICKEYID_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeDeleteSSHPublicKeyOperationBody(context: ExecutionContext, input: DeleteSshPublicKeyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // serializeStruct opens the struct, runs the block and closes it, so no separate endStruct
    // call is made here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the form.
        input.sshPublicKeyId?.let { field(SSHPUBLICKEYID_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

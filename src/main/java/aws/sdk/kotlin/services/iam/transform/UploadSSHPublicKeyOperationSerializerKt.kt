/*
 * Encodes an UploadSshPublicKeyRequest as a form-urlencoded body. The body holds fixed Action and
 * Version literals plus the SSHPublicKeyBody and UserName fields when they are set. The bytes are
 * then placed in the HTTP request by UploadSSHPublicKeyOperationSerializer.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UploadSshPublicKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUploadSSHPublicKeyOperationBody(context: ExecutionContext, input: UploadSshPublicKeyRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val SSHPUBLICKEYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SSHPublicKeyBody"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UploadSSHPublicKeyRequest"))
        // The Action and Version literals are written on every request, whatever the input holds.
        trait(QueryLiteral("Action", "UploadSSHPublicKey"))
        trait(QueryLiteral("Version", "2010-05-08"))
        +SSHPUBLICKEYBODY_DESCRIPTOR
        +USERNAME_DESCRIPTOR
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely, so a request with both fields null encodes only the
        // Action and Version pairs.
        input.sshPublicKeyBody?.let { field(SSHPUBLICKEYBODY_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

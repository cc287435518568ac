/*
 * Deserializes the DeleteSSHPublicKey response: a non-success status is passed to
 * throwDeleteSshPublicKeyError, which throws, and a success returns a DeleteSshPublicKeyResponse
 * built with nothing taken from the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSshPublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSSHPublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSshPublicKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSshPublicKeyResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteSshPublicKeyError(context, call, payload)
        }
        // The payload is ignored on success, so any body the service sends is discarded.
        val builder = DeleteSshPublicKeyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

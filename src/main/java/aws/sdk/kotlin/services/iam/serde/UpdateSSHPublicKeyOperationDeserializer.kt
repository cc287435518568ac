/*
 * Turns an UpdateSSHPublicKey HTTP call into an UpdateSshPublicKeyResponse, and hands non-success
 * statuses to throwUpdateSshPublicKeyError.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSshPublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSSHPublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSshPublicKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSshPublicKeyResponse {
        val response = call.response
        // throwUpdateSshPublicKeyError returns Nothing, so the builder below is reached only on
        // success; the payload is then not read, and the response is built with no fields taken
        // from it.
        if (!response.status.isSuccess()) {
            throwUpdateSshPublicKeyError(context, call, payload)
        }
        val builder = UpdateSshPublicKeyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

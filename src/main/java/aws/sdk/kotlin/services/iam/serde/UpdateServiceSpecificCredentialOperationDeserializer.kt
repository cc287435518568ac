/*
 * Turns the HTTP reply to UpdateServiceSpecificCredential into its response object: a failed
 * status is handed to the operation's error thrower, and a successful one yields a response built
 * without reading any body members.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateServiceSpecificCredentialResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServiceSpecificCredentialOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceSpecificCredentialResponse> {
    // A non-success status always throws, through the operation's error thrower.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceSpecificCredentialResponse {
        // The payload is read only on the failure path; on success it is ignored.
        if (!call.response.status.isSuccess()) throwUpdateServiceSpecificCredentialError(context, call, payload)
        val builder = UpdateServiceSpecificCredentialResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a SendDelegationToken HTTP reply into a response object: any non-success status is handed
 * to throwSendDelegationTokenError, which never returns, and a success yields an empty response
 * because no payload fields are read.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SendDelegationTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SendDelegationTokenOperationDeserializer : HttpDeserializer.NonStreaming<SendDelegationTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendDelegationTokenResponse {
        if (!call.response.status.isSuccess()) {
            throwSendDelegationTokenError(context, call, payload)
        }

        val builder = SendDelegationTokenResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

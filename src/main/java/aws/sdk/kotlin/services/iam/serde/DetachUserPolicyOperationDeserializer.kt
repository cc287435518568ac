package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachUserPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer carries no members, so the payload is read only on the error path.
 */
internal class DetachUserPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DetachUserPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetachUserPolicyResponse {
        // The thrower returns Nothing, so only a 2xx status reaches the empty builder below.
        if (!call.response.status.isSuccess()) throwDetachUserPolicyError(context, call, payload)
        val builder = DetachUserPolicyResponse.Builder()
        // correctErrors must precede build so required members left unset get defaults instead of
        // failing.
        builder.correctErrors()
        return builder.build()
    }
}

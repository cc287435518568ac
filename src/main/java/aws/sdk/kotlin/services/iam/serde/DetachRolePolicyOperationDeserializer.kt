/*
 * Turns the HTTP reply of a role-policy detach call into a DetachRolePolicyResponse. A non-success
 * status and the payload the caller has already read go to throwDetachRolePolicyError first.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachRolePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetachRolePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DetachRolePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetachRolePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDetachRolePolicyError(context, call, payload)

        // No body fields are read on success; the result comes from a fresh builder after
        // correctErrors runs on it.
        val builder = DetachRolePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Suspending deserializer for group-policy detach replies that reads no payload. Non-success
 * statuses go to throwDetachGroupPolicyError; success yields a builder-made
 * DetachGroupPolicyResponse.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetachGroupPolicyOperationDeserializer : HttpDeserialize<DetachGroupPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DetachGroupPolicyResponse {
        val response = call.response
        // Only context and call are passed, because the error function reads the body itself; the
        // success path shown never reads it.
        if (!response.status.isSuccess()) throwDetachGroupPolicyError(context, call)

        val builder = DetachGroupPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

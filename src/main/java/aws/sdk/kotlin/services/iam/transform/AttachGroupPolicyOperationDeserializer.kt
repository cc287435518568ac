/*
 * Turns the HTTP reply of an attach-group-policy call into a response value. A non-success status
 * goes to the error function, which always throws. A success builds an empty response without
 * reading the body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachGroupPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AttachGroupPolicyOperationDeserializer : HttpDeserialize<AttachGroupPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AttachGroupPolicyResponse {
        val response = call.response
        // throwAttachGroupPolicyError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwAttachGroupPolicyError(context, call)

        val builder = AttachGroupPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

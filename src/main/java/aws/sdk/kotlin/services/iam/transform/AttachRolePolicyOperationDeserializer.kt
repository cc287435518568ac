/*
 * Turns the HTTP reply of an attach-role-policy call into a response value. Non-success statuses
 * go to throwAttachRolePolicyError. A success builds an empty response without reading the body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachRolePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AttachRolePolicyOperationDeserializer : HttpDeserialize<AttachRolePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AttachRolePolicyResponse {
        val response = call.response
        // Control only passes this line on a successful status.
        if (!response.status.isSuccess()) throwAttachRolePolicyError(context, call)

        val builder = AttachRolePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

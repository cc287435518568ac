/*
 * Turns the HTTP response of removing a role from an instance profile into its response type. Only
 * the status code is looked at: the body is ignored, and the builder is built empty.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.RemoveRoleFromInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveRoleFromInstanceProfileOperationDeserializer : HttpDeserialize<RemoveRoleFromInstanceProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.iam.model.RemoveRoleFromInstanceProfileResponse {
        // A status outside the success range is passed to this operation's error handler first.
        if (!response.status.isSuccess()) {
            throwRemoveRoleFromInstanceProfileError(context, response)
        }

        val builder = RemoveRoleFromInstanceProfileResponse.Builder()
        // The builder is built without any field being set.
        return builder.build()
    }
}

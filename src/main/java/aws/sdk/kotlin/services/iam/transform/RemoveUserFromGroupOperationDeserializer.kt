/*
 * Converts the HTTP response for removing a user from a group into its response object. Only the
 * status is checked, and the body is left unread.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.RemoveUserFromGroupResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveUserFromGroupOperationDeserializer : HttpDeserialize<RemoveUserFromGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.iam.model.RemoveUserFromGroupResponse {
        // Error statuses are sent to the operation's error handler before anything else runs.
        if (!response.status.isSuccess()) {
            throwRemoveUserFromGroupError(context, response)
        }

        val builder = RemoveUserFromGroupResponse.Builder()
        // The response is returned with no fields populated.
        return builder.build()
    }
}

/*
 * Turns a DeleteUserPermissionsBoundary reply into an empty response, and sends any non-success
 * status to throwDeleteUserPermissionsBoundaryError, which always throws.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteUserPermissionsBoundaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer carries no members, so the payload is read only on the error path.
 */
internal class DeleteUserPermissionsBoundaryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserPermissionsBoundaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserPermissionsBoundaryResponse {
        // Because the throw function returns Nothing, the code after this line runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwDeleteUserPermissionsBoundaryError(context, call, payload)
        val builder = DeleteUserPermissionsBoundaryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

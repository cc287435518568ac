/*
 * Turns an HTTP reply to ListInstanceProfilesForRole into a response object. A failed status is
 * handed to the error thrower, and a successful body is parsed into a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesForRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceProfilesForRoleOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceProfilesForRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceProfilesForRoleResponse {
        // The thrower returns Nothing, so a non-success status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwListInstanceProfilesForRoleError(context, call, payload)

        val builder = ListInstanceProfilesForRoleResponse.Builder()

        payload?.let { deserializeListInstanceProfilesForRoleOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Reads a ListUsers HTTP reply. A non-success status is passed to throwListUsersError, and
 * otherwise the payload fills a response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListUsersOperationDeserializer : HttpDeserializer.NonStreaming<ListUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUsersResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListUsersError(context, call, payload)
        }
        val builder = ListUsersResponse.Builder()
        // A null payload skips body parsing, yet correctErrors and build still run, so the
        // response comes from the builder's own state alone.
        if (payload != null) {
            deserializeListUsersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

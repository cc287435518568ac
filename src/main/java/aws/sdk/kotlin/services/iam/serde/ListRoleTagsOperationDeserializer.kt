/*
 * Turns the HTTP answer to a ListRoleTags call into a ListRoleTagsResponse: a non-success status
 * goes to throwListRoleTagsError, which never returns, and otherwise any payload fills a builder
 * that then passes through correctErrors and build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListRoleTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRoleTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListRoleTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRoleTagsResponse {
        if (!call.response.status.isSuccess()) throwListRoleTagsError(context, call, payload)
        val builder = ListRoleTagsResponse.Builder()
        if (payload != null) deserializeListRoleTagsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

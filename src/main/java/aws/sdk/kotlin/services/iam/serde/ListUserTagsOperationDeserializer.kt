/*
 * Maps the HTTP answer to a ListUserTags call onto a ListUserTagsResponse. A non-success status
 * goes to throwListUserTagsError, which always throws; otherwise any payload fills a builder that
 * goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListUserTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListUserTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListUserTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUserTagsResponse {
        if (!call.response.status.isSuccess()) throwListUserTagsError(context, call, payload)
        val builder = ListUserTagsResponse.Builder()
        if (payload != null) deserializeListUserTagsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes a ListInstanceProfileTags HTTP response: a non-success status is handed to the error
 * thrower, and otherwise the body is read into a builder and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfileTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceProfileTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceProfileTagsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListInstanceProfileTagsResponse {
        // throwListInstanceProfileTagsError returns Nothing, so no code after this line runs for a
        // non-success status.
        if (!call.response.status.isSuccess()) throwListInstanceProfileTagsError(context, call, payload)
        val builder = ListInstanceProfileTagsResponse.Builder()
        // A null payload skips body parsing, so the builder is built with no fields set from the
        // body.
        if (payload != null) deserializeListInstanceProfileTagsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

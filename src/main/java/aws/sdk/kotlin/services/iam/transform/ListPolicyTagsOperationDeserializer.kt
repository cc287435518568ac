/*
 * Turns a ListPolicyTags HTTP reply into a ListPolicyTagsResponse. Failing statuses go to
 * throwListPolicyTagsError, which never returns. A successful body, if there is one, fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListPolicyTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListPolicyTagsOperationDeserializer : HttpDeserialize<ListPolicyTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListPolicyTagsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListPolicyTagsError(context, call)

        val builder = ListPolicyTagsResponse.Builder()
        // A null body skips parsing, so the builder's fields stay unset when correctErrors runs.
        response.body.readAll()?.let { deserializeListPolicyTagsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

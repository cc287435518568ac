package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListUserTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the IAM ListUserTags call as a form-encoded POST to the root path, with every parameter
 * carried in the body.
 */
internal class ListUserTagsOperationSerializer : HttpSerialize<ListUserTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListUserTagsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeListUserTagsOperationBody(context, input))
            // Only sets Content-Type when the body is non-empty, and setMissing leaves any value a
            // caller already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
    }
}

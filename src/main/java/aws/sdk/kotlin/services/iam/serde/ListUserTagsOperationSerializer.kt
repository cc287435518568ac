/*
 * Turns a ListUserTagsRequest into an HTTP request builder. The method and path are fixed here,
 * while the body bytes come from serializeListUserTagsOperationBody in the companion file.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListUserTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the ListUserTags call as a form-encoded POST to the root path, with every parameter
 * carried in the body.
 */
internal class ListUserTagsOperationSerializer : HttpSerializer.NonStreaming<ListUserTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListUserTagsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            body = HttpBody.fromBytes(serializeListUserTagsOperationBody(context, input))
            // Content-Type is set only when the body is non-empty, and only if no earlier step has
            // already set that header.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
    }
}

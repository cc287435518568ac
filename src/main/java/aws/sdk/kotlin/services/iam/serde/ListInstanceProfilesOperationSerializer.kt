/*
 * Builds the HTTP request for ListInstanceProfiles: a POST to the root path whose body is the
 * form-encoded request from serializeListInstanceProfilesOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceProfilesOperationSerializer : HttpSerializer.NonStreaming<ListInstanceProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: ListInstanceProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeListInstanceProfilesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves untouched a Content-Type the caller already set, and an empty body
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}

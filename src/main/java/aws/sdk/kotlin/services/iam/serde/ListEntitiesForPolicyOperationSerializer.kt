/*
 * Builds the HTTP request for a ListEntitiesForPolicy call. It is a POST to the root path, and its
 * body is the form-encoded bytes from serializeListEntitiesForPolicyOperationBody. A form
 * Content-Type is added only when that body is not empty.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListEntitiesForPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEntitiesForPolicyOperationSerializer : HttpSerializer.NonStreaming<ListEntitiesForPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: ListEntitiesForPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val formUrlParameters = serializeListEntitiesForPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(formUrlParameters)
        // setMissing keeps any Content-Type that is already on the headers, and the header is
        // skipped when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

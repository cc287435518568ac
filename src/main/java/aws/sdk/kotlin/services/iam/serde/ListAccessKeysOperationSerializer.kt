/*
 * Builds the HTTP request for the ListAccessKeys call: a POST to the root path whose body is the
 * form-encoded bytes produced by serializeListAccessKeysOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAccessKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAccessKeysOperationSerializer : HttpSerializer.NonStreaming<ListAccessKeysRequest> {
    override fun serialize(context: ExecutionContext, input: ListAccessKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListAccessKeysOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is added only for a body that is not Empty, and setMissing leaves
        // any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

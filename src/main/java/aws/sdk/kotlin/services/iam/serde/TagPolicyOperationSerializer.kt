/*
 * Builds the HTTP request for tagging a policy, following the same steps as the OpenID Connect
 * provider serializer. It is a POST to "/" with a form-URL body from
 * serializeTagPolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagPolicyOperationSerializer : HttpSerializer.NonStreaming<TagPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: TagPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeTagPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is set only for a non-Empty body and never overrides a value
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

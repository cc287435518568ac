/*
 * Builds the HTTP request for tagging an OpenID Connect provider. It is a POST to the root path,
 * and its body is the form-URL bytes returned by serializeTagOpenIDConnectProviderOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagOpenIdConnectProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagOpenIDConnectProviderOperationSerializer : HttpSerializer.NonStreaming<TagOpenIdConnectProviderRequest> {
    override fun serialize(context: ExecutionContext, input: TagOpenIdConnectProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The Action and Version literals travel inside this body rather than in the URL, so the
        // path stays fixed at "/" for this operation.
        val payload = serializeTagOpenIDConnectProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not the Empty variant, and setMissing leaves
        // any value already set on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

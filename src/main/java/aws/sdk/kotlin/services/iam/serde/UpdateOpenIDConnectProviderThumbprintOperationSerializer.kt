/*
 * Builds the HTTP request for the thumbprint update: a POST to path "/" whose body is the
 * form-url-encoded bytes from serializeUpdateOpenIDConnectProviderThumbprintOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateOpenIdConnectProviderThumbprintRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateOpenIDConnectProviderThumbprintOperationSerializer : HttpSerializer.NonStreaming<UpdateOpenIdConnectProviderThumbprintRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateOpenIdConnectProviderThumbprintRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateOpenIDConnectProviderThumbprintOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only when the body is not HttpBody.Empty. Because
        // setMissing is used, a Content-Type the builder already holds is left as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

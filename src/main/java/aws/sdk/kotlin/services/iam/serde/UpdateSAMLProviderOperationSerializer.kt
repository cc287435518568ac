/*
 * Turns an UpdateSamlProviderRequest into an HTTP request: a POST to the root path "/" whose body
 * holds the form-url-encoded bytes that serializeUpdateSAMLProviderOperationBody returns for the
 * same input.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSamlProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSAMLProviderOperationSerializer : HttpSerializer.NonStreaming<UpdateSamlProviderRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSamlProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateSAMLProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is attached only when the body is not Empty, and setMissing keeps
        // any Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for CreateSAMLProvider. It is a POST to the root path, and its body is
 * the form-encoded bytes from serializeCreateSAMLProviderOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSAMLProviderOperationSerializer : HttpSerializer.NonStreaming<CreateSamlProviderRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSamlProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val body = serializeCreateSAMLProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is added only when the body is not empty. setMissing keeps any Content-Type
        // value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

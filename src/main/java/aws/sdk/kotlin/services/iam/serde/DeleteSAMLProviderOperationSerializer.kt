/*
 * Produces the DeleteSAMLProvider HTTP request: a POST to "/" whose form body comes from
 * serializeDeleteSAMLProviderOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSamlProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSAMLProviderOperationSerializer : HttpSerializer.NonStreaming<DeleteSamlProviderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSamlProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root; the operation is named by the Action pair in the body,
        // not by the URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteSAMLProviderOperationBody(context, input))
        // A body that comes out as HttpBody.Empty gets no Content-Type; otherwise the form type is
        // added unless the header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

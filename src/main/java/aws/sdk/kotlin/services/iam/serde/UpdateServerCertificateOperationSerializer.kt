/*
 * Builds the HTTP request for UpdateServerCertificate: a POST to the root path carrying the form
 * body from serializeUpdateServerCertificateOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateServerCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServerCertificateOperationSerializer : HttpSerializer.NonStreaming<UpdateServerCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServerCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every action posts to the root path; the form body names it.
        builder.url.path.encoded = "/"
        // The body is set before the headers because the Content-Type decision depends on whether
        // the body is Empty.
        builder.body = HttpBody.fromBytes(serializeUpdateServerCertificateOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

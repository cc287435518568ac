/*
 * Builds the HTTP request for the ListSigningCertificates call: a POST to the root path whose body
 * is the bytes from serializeListSigningCertificatesOperationBody, with a form-url content type
 * added when the body is not Empty.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSigningCertificatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSigningCertificatesOperationSerializer : HttpSerializer.NonStreaming<ListSigningCertificatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListSigningCertificatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeListSigningCertificatesOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged, so only a
            // missing header gets this value.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

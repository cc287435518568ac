/*
 * Builds the ListServerCertificateTags HTTP request, a POST to the root path whose body is the
 * form-encoded request from serializeListServerCertificateTagsOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListServerCertificateTagsOperationSerializer : HttpSerializer.NonStreaming<ListServerCertificateTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListServerCertificateTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is always set from these bytes, so whether the Content-Type check below passes
        // depends on how HttpBody.fromBytes treats an empty array.
        val payload = serializeListServerCertificateTagsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

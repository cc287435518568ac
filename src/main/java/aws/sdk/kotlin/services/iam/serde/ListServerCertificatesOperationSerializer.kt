/*
 * Builds the HTTP request for ListServerCertificates: a POST to the root path whose body holds the
 * form-encoded bytes from serializeListServerCertificatesOperationBody, which carry the operation
 * name and fields.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServerCertificatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListServerCertificatesOperationSerializer : HttpSerializer.NonStreaming<ListServerCertificatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListServerCertificatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root; the operation is chosen by the Action literal in the
        // body, not by the URL.
        builder.url {
            path.encoded = "/"
        }

        val serializedBytes = serializeListServerCertificatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBytes)
        // setMissing keeps any Content-Type already set on the builder, and an empty body gets no
        // Content-Type header.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}

package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListServerCertificateTagsOperationSerializer : HttpSerialize<ListServerCertificateTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListServerCertificateTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Query-protocol calls always POST to "/" with all parameters form-encoded in the body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListServerCertificateTagsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // ByteArrayContent is never Empty, so the header is always applied. setMissing keeps any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a form-encoded POST to the root path; the operation is chosen by the body contents, not
 * the URL.
 */
class UploadSigningCertificateOperationSerializer: HttpSerialize<UploadSigningCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UploadSigningCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeUploadSigningCertificateOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The Content-Type header is set only when a body exists and the caller has not already
        // supplied one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/*
 * Builds the POST request for GenerateCredentialReport. The request has no fields to send, so the
 * body is a fixed form-encoded string naming the Action and Version, sent to the root path.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GenerateCredentialReportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GenerateCredentialReportOperationSerializer : HttpSerializer.NonStreaming<GenerateCredentialReportRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateCredentialReportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The input is never read, so every call sends the same bytes.
        val payload = """Action=GenerateCredentialReport&Version=2010-05-08"""
        builder.body = HttpBody.fromBytes(payload.encodeToByteArray())
        // setMissing keeps any Content-Type the builder already holds.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}

/*
 * Builds the HTTP request for a GetPolicy call. It is a POST to the root path, and its body is the
 * form-encoded bytes from serializeGetPolicyOperationBody, so the body rather than the URL names
 * the operation.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPolicyOperationSerializer : HttpSerializer.NonStreaming<GetPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is added only when the body built from the payload is not
        // HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

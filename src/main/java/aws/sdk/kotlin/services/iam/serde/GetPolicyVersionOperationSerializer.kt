/*
 * Builds the HTTP request for a GetPolicyVersion call. It is a POST to the root path whose body is
 * the form-encoded bytes from serializeGetPolicyVersionOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPolicyVersionOperationSerializer : HttpSerializer.NonStreaming<GetPolicyVersionRequest> {
    override fun serialize(context: ExecutionContext, input: GetPolicyVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path stays fixed at the root, so the operation is carried in the form body.
            path.encoded = "/"
        }
        val payload = serializeGetPolicyVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is set only when the body made from the payload is not
        // HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachUserPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends the request as a form-encoded POST to "/"; the Action pair in the body names the
 * operation.
 */
internal class DetachUserPolicyOperationSerializer : HttpSerializer.NonStreaming<DetachUserPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DetachUserPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path stays "/" for every call; the operation is named by the Action pair in the
        // body.
        builder.url.path.encoded = "/"
        // The body is built eagerly into bytes, so its length is known before sending.
        builder.body = HttpBody.fromBytes(serializeDetachUserPolicyOperationBody(context, input))
        // setMissing keeps a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

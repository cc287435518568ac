/*
 * Builds the DetachGroupPolicy HTTP request as a POST to the root path carrying the form-encoded
 * body from serializeDetachGroupPolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetachGroupPolicyOperationSerializer : HttpSerializer.NonStreaming<DetachGroupPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DetachGroupPolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder()
            .apply {
                method = HttpMethod.POST
                url {
                    path.encoded = "/"
                }
                body = HttpBody.fromBytes(serializeDetachGroupPolicyOperationBody(context, input))
                // The form Content-Type is set only when the body is not HttpBody.Empty, and it
                // never overwrites a Content-Type already on the builder.
                if (body !is HttpBody.Empty) {
                    headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
                }
            }
}

/*
 * Builds the HTTP request for detaching a policy from a group. It is a POST to "/" whose body is
 * the form-encoded bytes from serializeDetachGroupPolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetachGroupPolicyOperationSerializer : HttpSerialize<DetachGroupPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DetachGroupPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }

        val payload = serializeDetachGroupPolicyOperationBody(context, input)
        // The body is always a ByteArrayContent wrapping those bytes, whatever their length.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present and otherwise declares
            // form-urlencoded encoding.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

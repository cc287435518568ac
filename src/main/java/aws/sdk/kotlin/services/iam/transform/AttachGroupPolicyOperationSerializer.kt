/*
 * Builds the HTTP request for attach-group-policy as a POST to the root path. Its body is the
 * form-encoded parameters produced by serializeAttachGroupPolicyOperationBody. A form-urlencoded
 * Content-Type is added only when no earlier step has set one.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachGroupPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AttachGroupPolicyOperationSerializer : HttpSerialize<AttachGroupPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AttachGroupPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Every parameter, including the action name, travels in the body, so the path stays
            // at the root.
            path = "/"
        }

        // The payload already carries the fixed Action and Version pairs along with the input
        // fields.
        val payload = serializeAttachGroupPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

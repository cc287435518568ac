/*
 * Builds the HTTP request for UpdateGroup. It is a POST to the root path, and its body is the
 * form-encoded bytes from serializeUpdateGroupOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        with(builder) {
            // Content-Type is set only for a non-empty body, and setMissing keeps any value that
            // was already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
        return builder
    }
}

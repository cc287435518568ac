/*
 * Builds the HTTP request for UpdateLoginProfile. It is a POST to the root path, and its body is
 * the form-encoded bytes from serializeUpdateLoginProfileOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateLoginProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLoginProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateLoginProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLoginProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so the URL does not select the operation; the Action literal in
        // the form body does.
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateLoginProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        with(builder) {
            // The Content-Type header is added only when there is a body, and it never overwrites
            // a value a caller has already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
        return builder
    }
}

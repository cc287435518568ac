/*
 * Builds the HTTP request for the IAM CreateUser call. It is a POST to the root path, and its body
 * is the form-urlencoded bytes from serializeCreateUserOperationBody, so every operation parameter
 * travels in the body rather than in the URL.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateUserOperationSerializer : HttpSerializer.NonStreaming<CreateUserRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val formUrlPayload = serializeCreateUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(formUrlPayload)
        // The Content-Type is set only when the body is non-empty, and setMissing leaves any value
        // already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

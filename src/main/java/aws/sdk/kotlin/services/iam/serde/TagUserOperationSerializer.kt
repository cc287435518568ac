/*
 * Builds the HTTP request for TagUser: a POST to the root path whose body is the form-encoded
 * output of serializeTagUserOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TagUserOperationSerializer : HttpSerializer.NonStreaming<TagUserRequest> {
    override fun serialize(context: ExecutionContext, input: TagUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeTagUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is added only to a non-empty body, and setMissing leaves any
        // Content-Type that is already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for TagInstanceProfile: a POST to the root path whose body comes from
 * serializeTagInstanceProfileOperationBody, sent as form-URL-encoded content.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagInstanceProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagInstanceProfileOperationSerializer : HttpSerializer.NonStreaming<TagInstanceProfileRequest> {
    override fun serialize(context: ExecutionContext, input: TagInstanceProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeTagInstanceProfileOperationBody(context, input))

        // Content-Type is added only when the body is not Empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}

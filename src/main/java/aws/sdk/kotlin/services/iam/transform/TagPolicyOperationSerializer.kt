/*
 * Builds the HTTP request for TagPolicy: a POST to the root path whose body comes from
 * serializeTagPolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.TagPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagPolicyOperationSerializer : HttpSerialize<TagPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TagPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // All parameters, including the action literals, travel in the form body, so the path
        // stays fixed at the root.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeTagPolicyOperationBody(context, input))
        // setMissing keeps any Content-Type already present, so the form-url-encoded type is only
        // a default.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

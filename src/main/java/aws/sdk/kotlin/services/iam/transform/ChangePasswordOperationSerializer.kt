/*
 * Builds the ChangePassword HTTP request as a POST to the root path, whose body is the bytes
 * produced by serializeChangePasswordOperationBody, sent as form-encoded content.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ChangePasswordRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ChangePasswordOperationSerializer : HttpSerialize<ChangePasswordRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ChangePasswordRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The serialized bytes are wrapped unchanged in ByteArrayContent, and this serializer adds
        // no encoding of its own.
        val payload = serializeChangePasswordOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type that is already present, so the form-encoded type is
        // only a default, and it applies only to a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

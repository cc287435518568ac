package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateInstanceProfileOperationSerializer : HttpSerialize<CreateInstanceProfileRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateInstanceProfileRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Query-style request: a POST to the root path, with every parameter carried in the
        // form-encoded body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateInstanceProfileOperationBody(context, input))

        // The form Content-Type is added only for a non-empty body, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/*
 * Builds the DeleteLoginProfile request as a POST to path "/", with a form-url-encoded body from
 * serializeDeleteLoginProfileOperationBody and a matching Content-Type header.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.DeleteLoginProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteLoginProfileOperationSerializer : HttpSerialize<DeleteLoginProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLoginProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val bodyBytes = serializeDeleteLoginProfileOperationBody(context, input)
        builder.body = ByteArrayContent(bodyBytes)

        // setMissing keeps any Content-Type already present, and the header is only added when the
        // body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

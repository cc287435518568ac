/*
 * Builds the ListAccessKeys HTTP request. It is a POST to the root path whose body is the
 * form-url-encoded bytes from serializeListAccessKeysOperationBody.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListAccessKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAccessKeysOperationSerializer : HttpSerialize<ListAccessKeysRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAccessKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeListAccessKeysOperationBody(context, input))
        // setMissing leaves any Content-Type that is already present untouched. The form type is
        // only a default for a non-empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

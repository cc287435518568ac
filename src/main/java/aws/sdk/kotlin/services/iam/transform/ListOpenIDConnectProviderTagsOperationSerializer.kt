/*
 * Builds the HTTP request for ListOpenIDConnectProviderTags as a POST to the root path. Its body
 * is the form-encoded payload from the body serializer.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProviderTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListOpenIDConnectProviderTagsOperationSerializer : HttpSerialize<ListOpenIdConnectProviderTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListOpenIdConnectProviderTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeListOpenIDConnectProviderTagsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves an existing Content-Type header untouched, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded") }

        return builder
    }
}

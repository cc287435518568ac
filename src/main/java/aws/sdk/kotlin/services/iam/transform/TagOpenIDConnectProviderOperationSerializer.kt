/*
 * Builds the HTTP request for TagOpenIDConnectProvider. The request is a POST to the root path,
 * and its form-encoded body comes from serializeTagOpenIDConnectProviderOperationBody.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.TagOpenIdConnectProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagOpenIDConnectProviderOperationSerializer : HttpSerialize<TagOpenIdConnectProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TagOpenIdConnectProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeTagOpenIDConnectProviderOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched. Otherwise it labels
        // the body as form-urlencoded.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

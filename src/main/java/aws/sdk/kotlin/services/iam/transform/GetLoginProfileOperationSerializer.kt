/*
 * Builds the HTTP request for GetLoginProfile: a POST to the root path whose body is the bytes
 * from serializeGetLoginProfileOperationBody, marked as form-URL-encoded.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetLoginProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLoginProfileOperationSerializer : HttpSerialize<GetLoginProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetLoginProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at root, and nothing from the input goes into the URL.
        builder.url { path = "/" }

        builder.body = ByteArrayContent(serializeGetLoginProfileOperationBody(context, input))
        // The body was just set to a ByteArrayContent, and setMissing leaves any Content-Type
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

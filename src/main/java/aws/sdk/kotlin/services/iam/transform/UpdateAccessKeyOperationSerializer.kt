/*
 * Builds the HTTP request for UpdateAccessKey: a POST to the root path whose body holds the bytes
 * from serializeUpdateAccessKeyOperationBody.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UpdateAccessKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAccessKeyOperationSerializer : HttpSerialize<UpdateAccessKeyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAccessKeyRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }

        body = ByteArrayContent(serializeUpdateAccessKeyOperationBody(context, input))
        if (body !is HttpBody.Empty) {
            // setMissing adds the form-url content type only when no Content-Type header is set
            // yet, so an earlier value would be kept.
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

/*
 * Builds the HTTP request for GetLoginProfile: a POST to the root path whose body is the
 * form-URL-encoded bytes from serializeGetLoginProfileOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetLoginProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLoginProfileOperationSerializer : HttpSerializer.NonStreaming<GetLoginProfileRequest> {
    override fun serialize(context: ExecutionContext, input: GetLoginProfileRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetLoginProfileOperationBody(context, input))
            // setMissing keeps any Content-Type already set, and the header is added only when the
            // body isn't HttpBody.Empty.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

/*
 * Builds the HTTP request for the operation as a POST to path "/", with the form-encoded bytes
 * from serializeGetServiceLastAccessedDetailsWithEntitiesOperationBody as its body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetServiceLastAccessedDetailsWithEntitiesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServiceLastAccessedDetailsWithEntitiesOperationSerializer : HttpSerializer.NonStreaming<GetServiceLastAccessedDetailsWithEntitiesRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceLastAccessedDetailsWithEntitiesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val serializedPayload = serializeGetServiceLastAccessedDetailsWithEntitiesOperationBody(context, input)
        body = HttpBody.fromBytes(serializedPayload)

        // The form Content-Type is added only for a non-empty body, and setMissing keeps any
        // Content-Type that is already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

/*
 * Builds the ListPolicies HTTP request: a POST to "/" whose form-url-encoded body comes from
 * serializeListPoliciesOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPoliciesOperationSerializer : HttpSerializer.NonStreaming<ListPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: ListPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeListPoliciesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // When the serialized bytes give an Empty body, the Content-Type header is left unset;
        // otherwise setMissing adds it only if it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for ListPoliciesGrantingServiceAccess: a POST to the root path whose
 * body is the form-url-encoded bytes from serializeListPoliciesGrantingServiceAccessOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesGrantingServiceAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPoliciesGrantingServiceAccessOperationSerializer : HttpSerializer.NonStreaming<ListPoliciesGrantingServiceAccessRequest> {
    override fun serialize(context: ExecutionContext, input: ListPoliciesGrantingServiceAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeListPoliciesGrantingServiceAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

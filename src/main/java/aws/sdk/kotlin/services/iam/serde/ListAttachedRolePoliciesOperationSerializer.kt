/*
 * Builds the HTTP request for the ListAttachedRolePolicies operation. It is always a POST to the
 * root path, and its body is the byte array from serializeListAttachedRolePoliciesOperationBody. A
 * form-encoded Content-Type is added only when the body is not Empty.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAttachedRolePoliciesOperationSerializer : HttpSerializer.NonStreaming<ListAttachedRolePoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAttachedRolePoliciesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeListAttachedRolePoliciesOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        if (body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that an earlier step already set.
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

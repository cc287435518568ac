/*
 * Builds the HTTP request for GetContextKeysForPrincipalPolicy as a POST to the root path, with
 * the form-encoded body from serializeGetContextKeysForPrincipalPolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetContextKeysForPrincipalPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContextKeysForPrincipalPolicyOperationSerializer:
        HttpSerializer.NonStreaming<GetContextKeysForPrincipalPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetContextKeysForPrincipalPolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            body = HttpBody.fromBytes(serializeGetContextKeysForPrincipalPolicyOperationBody(context, input))
            // The form Content-Type is added only for a non-empty body, and setMissing keeps any
            // value already set on the builder.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
}

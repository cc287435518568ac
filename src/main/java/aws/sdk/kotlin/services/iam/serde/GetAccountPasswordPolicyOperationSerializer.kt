/*
 * Builds the GetAccountPasswordPolicy request as a POST to the root path, with a form-encoded body
 * from serializeGetAccountPasswordPolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountPasswordPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountPasswordPolicyOperationSerializer : HttpSerializer.NonStreaming<GetAccountPasswordPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccountPasswordPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root; the Action literal in the body picks the operation.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetAccountPasswordPolicyOperationBody(context, input))
        // Set without checking the body, since its literals are always written; setMissing leaves
        // an existing Content-Type alone.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

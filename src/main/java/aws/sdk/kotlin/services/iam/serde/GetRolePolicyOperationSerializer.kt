/*
 * Builds the HTTP request for GetRolePolicy as a POST to the root path.
 * serializeGetRolePolicyOperationBody supplies the form-encoded body from the same input.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRolePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for operation 'GetRolePolicy'.
 */
public class GetRolePolicyOperationSerializer : HttpSerializer.NonStreaming<GetRolePolicyRequest> {
    public override fun serialize(context: ExecutionContext, input: GetRolePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // operation metadata
        builder.method = HttpMethod.POST

        // set url components
        builder.url.path.encoded = "/"
        // Both names are sent only in these body bytes. Nothing is placed in the path or the query
        // string.
        val payload = serializeGetRolePolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The form-urlencoded Content-Type is set only for a non-Empty body. setMissing leaves a
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

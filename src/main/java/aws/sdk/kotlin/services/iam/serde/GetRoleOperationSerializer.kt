/*
 * Builds the HTTP request for the GetRole call as a POST to the root path. The body is the
 * form-encoded bytes produced by serializeGetRoleOperationBody from the same input.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRoleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for operation 'GetRole'.
 */
public class GetRoleOperationSerializer : HttpSerializer.NonStreaming<GetRoleRequest> {
    public override fun serialize(context: ExecutionContext, input: GetRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // operation metadata
        builder.method = HttpMethod.POST

        // set url components
        builder.url.path.encoded = "/"
        // All request fields travel in the body, not the URL. The context argument is passed on
        // but is not read by the body serializer.
        val payload = serializeGetRoleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already present. The form-urlencoded type is added
        // only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

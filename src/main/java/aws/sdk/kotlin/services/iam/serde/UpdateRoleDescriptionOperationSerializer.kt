/*
 * Builds the HTTP request for the role-description update: a POST to path "/" whose body holds the
 * bytes from serializeUpdateRoleDescriptionOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateRoleDescriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateRoleDescriptionOperationSerializer : HttpSerializer.NonStreaming<UpdateRoleDescriptionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRoleDescriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateRoleDescriptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form-url Content-Type header is set only for a body that is not HttpBody.Empty.
        // setMissing keeps any Content-Type the builder already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

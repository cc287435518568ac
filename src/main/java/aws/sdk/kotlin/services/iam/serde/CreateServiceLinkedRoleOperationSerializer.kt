/*
 * Builds the HTTP request for CreateServiceLinkedRole: a POST to the root path whose body comes
 * from serializeCreateServiceLinkedRoleOperationBody, labelled as form-urlencoded.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceLinkedRoleOperationSerializer : HttpSerializer.NonStreaming<CreateServiceLinkedRoleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateServiceLinkedRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateServiceLinkedRoleOperationBody(context, input))
        // Content-Type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

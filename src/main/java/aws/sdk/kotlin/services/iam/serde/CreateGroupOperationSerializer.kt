/*
 * Builds the HTTP request for a CreateGroup call: a POST to the root path whose body is the
 * form-encoded bytes from serializeCreateGroupOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateGroupOperationSerializer : HttpSerializer.NonStreaming<CreateGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGroupRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        body = HttpBody.fromBytes(serializeCreateGroupOperationBody(context, input))
        // Content-Type is set only when the body is not Empty, and setMissing keeps any value an
        // earlier step already put there.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

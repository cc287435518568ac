/*
 * Builds the HTTP request for DeleteSSHPublicKey as a POST to "/" carrying the form body from
 * serializeDeleteSSHPublicKeyOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSshPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Keeps no state, so one instance can serve many requests.
 */
internal class DeleteSSHPublicKeyOperationSerializer : HttpSerializer.NonStreaming<DeleteSshPublicKeyRequest> {
    // Every operation is a form-encoded POST to "/"; the body names the action.
    override fun serialize(context: ExecutionContext, input: DeleteSshPublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteSSHPublicKeyOperationBody(context, input))
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // value that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

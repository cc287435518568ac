/*
 * Builds the POST request for the IAM UpdateSSHPublicKey operation, aimed at the root path, with
 * the body bytes that serializeUpdateSSHPublicKeyOperationBody produces from the same input.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSshPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSSHPublicKeyOperationSerializer : HttpSerializer.NonStreaming<UpdateSshPublicKeyRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSshPublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateSSHPublicKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An Empty body gets no Content-Type; otherwise the form-url-encoded type is added unless
        // a Content-Type header was set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

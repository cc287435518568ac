/*
 * Turns a SendDelegationTokenRequest into a POST to the root path. The body is the form-urlencoded
 * bytes from serializeSendDelegationTokenOperationBody, and the builder is returned for the caller
 * to finish and send.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SendDelegationTokenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SendDelegationTokenOperationSerializer : HttpSerializer.NonStreaming<SendDelegationTokenRequest> {
    override fun serialize(context: ExecutionContext, input: SendDelegationTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val serializedPayload = serializeSendDelegationTokenOperationBody(
            context,
            input,
        )

        builder.body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is set only when the body is not empty, and setMissing keeps any
        // Content-Type a caller has already placed on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

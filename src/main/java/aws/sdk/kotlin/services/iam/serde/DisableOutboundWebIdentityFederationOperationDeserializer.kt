/*
 * Maps the HTTP reply of DisableOutboundWebIdentityFederation to its response. Failures go to
 * throwDisableOutboundWebIdentityFederationError, and success produces a response without reading
 * the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableOutboundWebIdentityFederationOperationDeserializer : HttpDeserializer.NonStreaming<DisableOutboundWebIdentityFederationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableOutboundWebIdentityFederationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDisableOutboundWebIdentityFederationError(context, call, payload)
        // No body parsing follows, so on success the payload is ignored and the response is built
        // from a fresh builder after correctErrors.
        val builder = DisableOutboundWebIdentityFederationResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

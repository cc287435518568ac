/*
 * Decodes an EnableOutboundWebIdentityFederation HTTP call into its response. An error status is
 * passed to the error function, which always throws. Otherwise the XML body, if present, is read
 * into a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOutboundWebIdentityFederationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableOutboundWebIdentityFederationOperationDeserializer : HttpDeserializer.NonStreaming<EnableOutboundWebIdentityFederationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableOutboundWebIdentityFederationResponse {
        val response = call.response
        // The throw function returns Nothing, so everything after this line runs only for
        // successful statuses.
        if (!response.status.isSuccess()) throwEnableOutboundWebIdentityFederationError(context, call, payload)
        val builder = EnableOutboundWebIdentityFederationResponse.Builder()
        // With no payload the builder keeps its defaults.
        if (payload != null) {
            deserializeEnableOutboundWebIdentityFederationOperationBody(builder, payload)
        }
        return builder.apply {
            // correctErrors runs before build so the build step gets the builder in its corrected
            // state.
            correctErrors()
        }.build()
    }
}

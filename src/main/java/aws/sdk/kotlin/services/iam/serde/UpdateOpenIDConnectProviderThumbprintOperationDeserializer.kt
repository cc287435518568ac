/*
 * Turns an HTTP response for the OpenID Connect provider thumbprint update into a response object.
 * Non-success statuses are handed to throwUpdateOpenIdConnectProviderThumbprintError, which always
 * throws.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateOpenIdConnectProviderThumbprintResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateOpenIDConnectProviderThumbprintOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOpenIdConnectProviderThumbprintResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): UpdateOpenIdConnectProviderThumbprintResponse {
        // That function returns Nothing, so only success statuses reach the builder below.
        if (!call.response.status.isSuccess()) {
            throwUpdateOpenIdConnectProviderThumbprintError(context, call, payload)
        }

        // On success the payload is never read, so the response carries no fields parsed from the
        // body.
        val builder = UpdateOpenIdConnectProviderThumbprintResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Maps the HTTP response of the call that removes a client ID from an OpenID Connect provider to
 * its response object. The body is never read, so the returned response is always built with
 * nothing set.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.RemoveClientIdFromOpenIdConnectProviderResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveClientIDFromOpenIDConnectProviderOperationDeserializer : HttpDeserialize<RemoveClientIdFromOpenIdConnectProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.iam.model.RemoveClientIdFromOpenIdConnectProviderResponse {
        // A non-success status goes to the operation's error handler before any response object is
        // built.
        if (!response.status.isSuccess()) {
            throwRemoveClientIdFromOpenIdConnectProviderError(context, response)
        }

        val builder = RemoveClientIdFromOpenIdConnectProviderResponse.Builder()
        // Nothing is copied from headers or body into the builder.
        return builder.build()
    }
}

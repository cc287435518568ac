/*
 * Turns the HTTP reply of the ListOpenIDConnectProviders call into a response. A non-success
 * status goes to the error thrower, which never returns. Otherwise any XML payload fills a builder
 * that is corrected and then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProvidersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOpenIDConnectProvidersOperationDeserializer : HttpDeserializer.NonStreaming<ListOpenIdConnectProvidersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOpenIdConnectProvidersResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwListOpenIdConnectProvidersError(context, call, payload)
        }

        val builder = ListOpenIdConnectProvidersResponse.Builder()

        // With a null payload the provider list keeps its builder default.
        payload?.let { deserializeListOpenIDConnectProvidersOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }

}

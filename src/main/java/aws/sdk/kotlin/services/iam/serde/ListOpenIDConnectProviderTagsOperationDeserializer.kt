/*
 * Turns the HTTP reply of the ListOpenIDConnectProviderTags call into a response object. A
 * non-success status is handed to the error thrower. Otherwise any XML payload fills a builder
 * that is corrected and then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProviderTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOpenIDConnectProviderTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListOpenIdConnectProviderTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOpenIdConnectProviderTagsResponse {
        val response = call.response

        // The thrower returns Nothing, so on an error status control never reaches the builder.
        if (!response.status.isSuccess()) {
            throwListOpenIdConnectProviderTagsError(context, call, payload)
        }

        val builder = ListOpenIdConnectProviderTagsResponse.Builder()

        // A null payload leaves every field at its builder default.
        payload?.let { deserializeListOpenIDConnectProviderTagsOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }

}

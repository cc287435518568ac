package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagOpenIdConnectProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagOpenIDConnectProviderOperationDeserializer : HttpDeserializer.NonStreaming<TagOpenIdConnectProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagOpenIdConnectProviderResponse {
        val response = call.response
        // A non-success status always throws, so the builder below is reached only for success
        // responses. The success payload is not read.
        if (!response.status.isSuccess()) throwTagOpenIdConnectProviderError(context, call, payload)
        val builder = TagOpenIdConnectProviderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

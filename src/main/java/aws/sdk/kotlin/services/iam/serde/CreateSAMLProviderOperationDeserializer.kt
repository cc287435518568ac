/*
 * Builds a CreateSamlProviderResponse from a successful CreateSAMLProvider reply, reading the body
 * with deserializeCreateSAMLProviderOperationBody when one is present.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Keeps no state between calls, and each call makes a fresh builder.
 */
internal class CreateSAMLProviderOperationDeserializer : HttpDeserializer.NonStreaming<CreateSamlProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSamlProviderResponse {
        // A non-success status always throws, so only a good answer reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateSamlProviderError(context, call, payload)
        val builder = CreateSamlProviderResponse.Builder()
        // A null payload skips body reading, so no members are set from the body.
        payload?.let { deserializeCreateSAMLProviderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Reads the DeleteSAMLProvider response: any non-success status goes to
 * throwDeleteSamlProviderError, which always throws, and success yields an empty
 * DeleteSamlProviderResponse because the payload is never read.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSamlProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSAMLProviderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSamlProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSamlProviderResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteSamlProviderError(context, call, payload)
        }
        // Nothing from the body or headers is copied into the builder.
        val builder = DeleteSamlProviderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds the UpdateSAMLProvider response. Error statuses go to throwUpdateSamlProviderError, and a
 * successful body is read by deserializeUpdateSAMLProviderOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSamlProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSAMLProviderOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSamlProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSamlProviderResponse {
        // A non-success status always throws, so only a good answer reaches the builder.
        if (!call.response.status.isSuccess()) throwUpdateSamlProviderError(context, call, payload)
        val builder = UpdateSamlProviderResponse.Builder()
        // With a null payload, samlProviderArn stays unset and the response still builds.
        payload?.let { deserializeUpdateSAMLProviderOperationBody(builder, it) }
        // correctErrors runs on the builder before build, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}

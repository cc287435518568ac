/*
 * Converts a GetInstanceProfile HTTP call into its response, throwing via
 * throwGetInstanceProfileError on a non-success status and otherwise filling a builder from any
 * payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInstanceProfileOperationDeserializer : HttpDeserializer.NonStreaming<GetInstanceProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstanceProfileResponse {
        if (!call.response.status.isSuccess()) throwGetInstanceProfileError(context, call, payload)
        val builder = GetInstanceProfileResponse.Builder()
        if (payload != null) deserializeGetInstanceProfileOperationBody(builder, payload)
        // Runs before build on every non-throwing path, including a null payload that left the
        // builder untouched.
        builder.correctErrors()
        return builder.build()
    }
}

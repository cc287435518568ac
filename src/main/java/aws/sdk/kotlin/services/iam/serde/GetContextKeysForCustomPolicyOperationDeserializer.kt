/*
 * Turns a finished HTTP call into a GetContextKeysForCustomPolicyResponse. A non-success status
 * goes to the error path, which throws. Otherwise the optional payload is parsed into a builder,
 * and correctErrors runs on that builder before build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContextKeysForCustomPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetContextKeysForCustomPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContextKeysForCustomPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetContextKeysForCustomPolicyError(context, call, payload)

        val builder = GetContextKeysForCustomPolicyResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder.
        if (payload != null) {
            deserializeGetContextKeysForCustomPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Converts a PutUserPolicy HTTP result into its response, throwing through throwPutUserPolicyError
 * for any non-success status. The response itself takes no values from the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PutUserPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutUserPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutUserPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutUserPolicyResponse {
        val builder = PutUserPolicyResponse.Builder()
        // The builder is created before this check, but it is discarded when the helper throws.
        if (!call.response.status.isSuccess()) {
            throwPutUserPolicyError(context, call, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

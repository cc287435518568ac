/*
 * Converts a GetPolicy HTTP call into a GetPolicyResponse through a builder, using
 * throwGetPolicyError for failures.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class GetPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPolicyResponse {
        // throwGetPolicyError returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwGetPolicyError(context, call, payload)
        val builder = GetPolicyResponse.Builder()
        // A null payload leaves the builder unread, but it is still built.
        if (payload != null) deserializeGetPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

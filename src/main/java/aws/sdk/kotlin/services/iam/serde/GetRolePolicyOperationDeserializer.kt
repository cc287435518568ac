/*
 * Turns a GetRolePolicy HTTP response into a GetRolePolicyResponse. A non-success status is handed
 * to throwGetRolePolicyError, and a success status goes to the XML body reader.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRolePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for operation 'GetRolePolicy'.
 */
public class GetRolePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetRolePolicyResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRolePolicyResponse {
        val response = call.response
        // throwGetRolePolicyError returns Nothing, so a failure status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwGetRolePolicyError(context, call, payload)

        val builder = GetRolePolicyResponse.Builder()
        // A null payload skips body parsing, and the response is built from the builder as it
        // stands after correctErrors.
        if (payload != null) deserializeGetRolePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

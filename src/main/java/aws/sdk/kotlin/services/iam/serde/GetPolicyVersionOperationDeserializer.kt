/*
 * Turns the HTTP reply to GetPolicyVersion into a GetPolicyVersionResponse, or into a thrown
 * exception when the status is not a success.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPolicyVersionOperationDeserializer : HttpDeserializer.NonStreaming<GetPolicyVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPolicyVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so a failing status never reaches the builder below.
            throwGetPolicyVersionError(context, call, payload)
        }

        val builder = GetPolicyVersionResponse.Builder()
        // A null payload skips body parsing, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeGetPolicyVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

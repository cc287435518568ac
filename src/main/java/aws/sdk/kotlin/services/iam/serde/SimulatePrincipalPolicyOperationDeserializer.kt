/*
 * Builds the SimulatePrincipalPolicy response from an HTTP call. A non-success status goes to
 * throwSimulatePrincipalPolicyError, which never returns; otherwise the body, if there is one,
 * fills the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SimulatePrincipalPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SimulatePrincipalPolicyOperationDeserializer : HttpDeserializer.NonStreaming<SimulatePrincipalPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SimulatePrincipalPolicyResponse {
        if (!call.response.status.isSuccess()) throwSimulatePrincipalPolicyError(context, call, payload)
        val builder = SimulatePrincipalPolicyResponse.Builder()
        // A null payload leaves every member unset instead of failing.
        payload?.let { deserializeSimulatePrincipalPolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Produces the DetachGroupPolicy result. A non-success status is handed to
 * throwDetachGroupPolicyError, which never returns, and a success yields an empty response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetachGroupPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DetachGroupPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetachGroupPolicyResponse {
        if (!call.response.status.isSuccess()) { throwDetachGroupPolicyError(context, call, payload) }
        val builder = DetachGroupPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

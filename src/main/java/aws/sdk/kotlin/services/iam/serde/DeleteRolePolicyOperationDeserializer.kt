package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteRolePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer carries no members, so the payload is read only on the error path.
 */
internal class DeleteRolePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRolePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRolePolicyResponse {
        // Non-success statuses always throw through throwDeleteRolePolicyError, so the empty
        // response is built only for a success.
        if (!call.response.status.isSuccess()) throwDeleteRolePolicyError(context, call, payload)
        val builder = DeleteRolePolicyResponse.Builder()
        // correctErrors runs even though no member was set.
        builder.correctErrors()
        return builder.build()
    }
}

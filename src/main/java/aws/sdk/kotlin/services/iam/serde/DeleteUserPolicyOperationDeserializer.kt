package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteUserPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer carries no members, so the payload is read only on the error path.
 */
internal class DeleteUserPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserPolicyResponse {
        // A non-2xx status never returns from this line, because the thrower's type is Nothing.
        if (!call.response.status.isSuccess()) throwDeleteUserPolicyError(context, call, payload)
        val builder = DeleteUserPolicyResponse.Builder()
        // correctErrors runs before build so required members left unset get defaults rather than
        // failing the build.
        builder.correctErrors()
        return builder.build()
    }
}

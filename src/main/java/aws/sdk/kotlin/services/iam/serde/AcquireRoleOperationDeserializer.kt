/*
 * Converts the AcquireRole HTTP reply into a response. A non-success status calls
 * throwAcquireRoleError, which never returns.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AcquireRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcquireRoleOperationDeserializer : HttpDeserializer.NonStreaming<AcquireRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcquireRoleResponse {
        if (!call.response.status.isSuccess()) throwAcquireRoleError(context, call, payload)
        val builder = AcquireRoleResponse.Builder()
        // A success reply with a null payload still yields a response, with every field left
        // unset.
        if (payload != null) deserializeAcquireRoleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

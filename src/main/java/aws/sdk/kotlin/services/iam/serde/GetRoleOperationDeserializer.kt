/*
 * Turns the HTTP reply to GetRole into a GetRoleResponse. A non-success status is routed to
 * throwGetRoleError, which throws instead of returning.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRoleOperationDeserializer : HttpDeserializer.NonStreaming<GetRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRoleResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetRoleError(context, call, payload)
        }

        val builder = GetRoleResponse.Builder()
        // When there is no payload, the builder stays unfilled but is still corrected and built.
        if (payload != null) {
            deserializeGetRoleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

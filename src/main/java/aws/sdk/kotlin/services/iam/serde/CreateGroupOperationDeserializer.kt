/*
 * Turns a CreateGroup HTTP reply into a CreateGroupResponse. Any non-success status goes to
 * throwCreateGroupError, which never returns, so the rest runs only for success.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGroupResponse {
        if (!call.response.status.isSuccess()) throwCreateGroupError(context, call, payload)
        val builder = CreateGroupResponse.Builder()
        // With a null payload, the response is built without reading any fields from the body.
        if (payload != null) deserializeCreateGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response carries no members, so a success status is all that is checked.
 */
public class UpdateGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGroupResponse> {
    /**
     * On success the payload is never read, so any body content is discarded.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGroupResponse {
        // throwUpdateGroupError never returns, so the builder below is reached only on success.
        if (!call.response.status.isSuccess()) throwUpdateGroupError(context, call, payload)
        val builder = UpdateGroupResponse.Builder()
        // correctErrors runs on an empty builder before build.
        builder.correctErrors()
        return builder.build()
    }
}

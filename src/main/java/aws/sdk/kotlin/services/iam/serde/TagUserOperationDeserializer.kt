package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response carries no members, so a success status is all that is checked.
 */
public class TagUserOperationDeserializer : HttpDeserializer.NonStreaming<TagUserResponse> {
    /**
     * On success the payload is never read, so any body content is discarded.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagUserResponse {
        // throwTagUserError never returns, so the builder below is reached only on success.
        if (!call.response.status.isSuccess()) throwTagUserError(context, call, payload)
        val builder = TagUserResponse.Builder()
        // correctErrors runs on an empty builder before build.
        builder.correctErrors()
        return builder.build()
    }
}

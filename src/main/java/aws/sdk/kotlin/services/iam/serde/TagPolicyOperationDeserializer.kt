/*
 * Turns a TagPolicy HTTP response into a response object. A non-success status goes to
 * throwTagPolicyError, which always throws, so only successful calls reach the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagPolicyOperationDeserializer : HttpDeserializer.NonStreaming<TagPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagPolicyResponse {
        if (!call.response.status.isSuccess()) throwTagPolicyError(context, call, payload)
        // No payload fields are read here. correctErrors runs on the bare builder before build.
        val builder = TagPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

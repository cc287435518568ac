/*
 * Turns a TagInstanceProfile HTTP reply into an empty response object: a non-success status goes
 * to throwTagInstanceProfileError, and otherwise no payload is read and a fresh builder is built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagInstanceProfileOperationDeserializer : HttpDeserializer.NonStreaming<TagInstanceProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagInstanceProfileResponse {
        // throwTagInstanceProfileError returns Nothing, so the build below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwTagInstanceProfileError(context, call, payload)
        }

        val builder = TagInstanceProfileResponse.Builder()

        // correct any potential nullability"ish" errors
        builder.correctErrors()

        return builder.build()
    }
}

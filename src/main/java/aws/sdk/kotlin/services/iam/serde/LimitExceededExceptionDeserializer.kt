/*
 * Builds a LimitExceededException from an error response, parsing the body with
 * deserializeLimitExceededExceptionError only when one is present.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // For a null payload parsing is skipped, so the message stays unset while correctErrors
        // and build still run.
        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

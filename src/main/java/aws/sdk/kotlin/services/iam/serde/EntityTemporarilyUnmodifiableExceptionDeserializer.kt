/*
 * Turns an HTTP error response into an EntityTemporarilyUnmodifiableException. Any body bytes are
 * passed to the XML error parser, which writes the message into the shared builder; the builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EntityTemporarilyUnmodifiableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EntityTemporarilyUnmodifiableExceptionDeserializer : HttpDeserializer.NonStreaming<EntityTemporarilyUnmodifiableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EntityTemporarilyUnmodifiableException {
        val builder = EntityTemporarilyUnmodifiableException.Builder()

        // When there is no body, the message stays unset and the exception is still built.
        payload?.let { deserializeEntityTemporarilyUnmodifiableExceptionError(builder, it) }

        // correctErrors runs only after parsing, so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.EntityTemporarilyUnmodifiableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EntityTemporarilyUnmodifiableExceptionDeserializer : HttpDeserialize<EntityTemporarilyUnmodifiableException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): EntityTemporarilyUnmodifiableException {
        val response = call.response
        val builder = EntityTemporarilyUnmodifiableException.Builder()

        // The whole body is buffered before parsing. When readAll yields null, the message stays
        // unset and the exception is still built.
        val payload = response.body.readAll()
        payload?.let { deserializeEntityTemporarilyUnmodifiableExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

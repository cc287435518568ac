/*
 * Builds an EntityAlreadyExistsException from an error payload, which the operation error
 * functions pass in after attaching the body to the call.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EntityAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EntityAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<EntityAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EntityAlreadyExistsException {
        val builder = EntityAlreadyExistsException.Builder()
        // A null payload gives an exception with only the builder's defaults.
        if (payload != null) {
            deserializeEntityAlreadyExistsExceptionError(builder, payload)
        }
        return builder.apply {
            // correctErrors runs on the builder before the exception is built.
            correctErrors()
        }.build()
    }
}

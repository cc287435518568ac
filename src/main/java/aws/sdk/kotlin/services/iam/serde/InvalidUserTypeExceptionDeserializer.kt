/*
 * Builds an InvalidUserTypeException from an error response by passing the body, when present, to
 * deserializeInvalidUserTypeExceptionError and then building.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InvalidUserTypeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidUserTypeExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidUserTypeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidUserTypeException {
        val builder = InvalidUserTypeException.Builder()
        // A null payload skips parsing, so the exception carries no message; correctErrors still
        // runs before build either way.
        if (payload != null) {
            deserializeInvalidUserTypeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

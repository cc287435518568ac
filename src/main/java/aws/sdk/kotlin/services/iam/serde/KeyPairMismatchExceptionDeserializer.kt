/*
 * Builds a KeyPairMismatchException from an error response by feeding any body to
 * deserializeKeyPairMismatchExceptionError before building.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.KeyPairMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KeyPairMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<KeyPairMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KeyPairMismatchException {
        val builder = KeyPairMismatchException.Builder()
        // With no payload the builder stays empty, yet correctErrors and build still run, so a
        // usable exception is always returned.
        if (payload != null) {
            deserializeKeyPairMismatchExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

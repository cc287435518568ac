/*
 * Builds an InvalidCertificateException from an error body by passing the payload to
 * deserializeInvalidCertificateExceptionError.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InvalidCertificateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidCertificateExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidCertificateException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidCertificateException {
        val builder = InvalidCertificateException.Builder()
        // A null payload yields an exception with nothing read from the body; context and call are
        // never used.
        if (payload != null) {
            deserializeInvalidCertificateExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

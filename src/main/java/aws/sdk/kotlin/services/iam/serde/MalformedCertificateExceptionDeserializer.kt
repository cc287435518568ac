/*
 * Turns an HTTP error response into a MalformedCertificateException. A non-null body goes to
 * deserializeMalformedCertificateExceptionError to fill the builder; a null payload skips parsing.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.MalformedCertificateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MalformedCertificateExceptionDeserializer : HttpDeserializer.NonStreaming<MalformedCertificateException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MalformedCertificateException {
        val builder = MalformedCertificateException.Builder()
        if (payload != null) {
            deserializeMalformedCertificateExceptionError(builder, payload)
        }

        // Runs on both paths, so a response without a body still passes through correctErrors()
        // before build().
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a DuplicateCertificate error answer into its exception, filling the message from the XML
 * body through deserializeDuplicateCertificateExceptionError.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DuplicateCertificateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DuplicateCertificateExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicateCertificateException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateCertificateException {
        val builder = DuplicateCertificateException.Builder()
        // A null payload is not an error here: the exception is built with no message set.
        if (payload != null) {
            deserializeDuplicateCertificateExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

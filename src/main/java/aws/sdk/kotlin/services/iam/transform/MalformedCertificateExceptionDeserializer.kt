/*
 * Turns an HTTP error response into a MalformedCertificateException by reading the whole body and
 * passing it to deserializeMalformedCertificateExceptionError to fill a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.MalformedCertificateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MalformedCertificateExceptionDeserializer : HttpDeserialize<MalformedCertificateException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): MalformedCertificateException {
        val builder = MalformedCertificateException.Builder()

        // If readAll yields null, parsing is skipped and the exception is built from an empty
        // builder.
        call.response.body.readAll()?.let { payload ->
            deserializeMalformedCertificateExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

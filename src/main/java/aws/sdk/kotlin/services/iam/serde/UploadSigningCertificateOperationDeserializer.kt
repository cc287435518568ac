/*
 * Maps the HTTP reply to UploadSigningCertificate onto its response. A failed status goes to the
 * error thrower. On success, a non-null payload is parsed into the builder before build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UploadSigningCertificateOperationDeserializer : HttpDeserializer.NonStreaming<UploadSigningCertificateResponse> {
    // A non-success status always throws, through the operation's error thrower.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UploadSigningCertificateResponse {
        if (!call.response.status.isSuccess()) throwUploadSigningCertificateError(context, call, payload)
        val builder = UploadSigningCertificateResponse.Builder()
        // A null body is not an error here; the response is built with certificate left unset.
        payload?.let { deserializeUploadSigningCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

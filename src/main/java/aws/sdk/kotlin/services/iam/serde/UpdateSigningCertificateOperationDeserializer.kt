/*
 * Turns the HTTP reply to UpdateSigningCertificate into its response. A failed status goes to
 * throwUpdateSigningCertificateError, which never returns. A successful one builds a response
 * without reading the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSigningCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSigningCertificateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSigningCertificateResponse> {
    // A non-success status always throws, through the operation's error thrower.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSigningCertificateResponse {
        // Because the thrower returns Nothing, the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwUpdateSigningCertificateError(context, call, payload)
        val builder = UpdateSigningCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

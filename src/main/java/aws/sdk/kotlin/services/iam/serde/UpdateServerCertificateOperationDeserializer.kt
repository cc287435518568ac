/*
 * Maps an UpdateServerCertificate HTTP call to UpdateServerCertificateResponse. A non-success
 * status goes to throwUpdateServerCertificateError, and a success builds the response without
 * reading the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateServerCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServerCertificateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServerCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServerCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateServerCertificateError(context, call, payload)
        }
        val builder = UpdateServerCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

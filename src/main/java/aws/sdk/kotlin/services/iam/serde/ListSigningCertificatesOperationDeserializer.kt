/*
 * Turns the HTTP reply of ListSigningCertificates into a response. Non-success statuses go to
 * throwListSigningCertificatesError, which never returns. Otherwise, any body is read into a
 * builder before building.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSigningCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSigningCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListSigningCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSigningCertificatesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListSigningCertificatesError(context, call, payload)
        val builder = ListSigningCertificatesResponse.Builder()
        // A null payload leaves the builder untouched, and correctErrors still runs before build
        // on both paths.
        if (payload != null) deserializeListSigningCertificatesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

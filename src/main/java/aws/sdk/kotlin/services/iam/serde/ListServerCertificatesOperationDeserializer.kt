/*
 * Turns an HTTP response for ListServerCertificates into a response object. A non-success status
 * is handed to the error function, which never returns; otherwise the XML body, if present, fills
 * a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServerCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListServerCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListServerCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServerCertificatesResponse {
        val response = call.response
        // throwListServerCertificatesError returns Nothing, so control never reaches the builder
        // for a failed status.
        if (!response.status.isSuccess()) {
            throwListServerCertificatesError(context, call, payload)
        }

        val builder = ListServerCertificatesResponse.Builder()

        // A null payload leaves every builder field unset rather than failing.
        if (payload != null) {
            deserializeListServerCertificatesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

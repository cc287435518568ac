/*
 * Turns the HTTP call for a certificate upload into a response object: a failed status goes to the
 * error path, and a successful body is parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UploadServerCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UploadServerCertificateOperationDeserializer : HttpDeserialize<UploadServerCertificateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UploadServerCertificateResponse {
        val response = call.response
        // The error function returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwUploadServerCertificateError(context, call)

        return UploadServerCertificateResponse.Builder().apply {
            // A null body skips parsing, and the builder is built with whatever it already holds.
            response.body.readAll()?.let { deserializeUploadServerCertificateOperationBody(this, it) }
            correctErrors()
        }.build()
    }
}

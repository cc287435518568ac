/*
 * Maps the HTTP response for resyncing an MFA device to its response object. The status is
 * checked, and the body is never read.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ResyncMfaDeviceResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResyncMFADeviceOperationDeserializer : HttpDeserialize<ResyncMfaDeviceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.iam.model.ResyncMfaDeviceResponse {
        // A non-success status is handed to this operation's error handler.
        if (!response.status.isSuccess()) {
            throwResyncMfaDeviceError(context, response)
        }

        val builder = ResyncMfaDeviceResponse.Builder()
        // The returned response always has no fields set.
        return builder.build()
    }
}

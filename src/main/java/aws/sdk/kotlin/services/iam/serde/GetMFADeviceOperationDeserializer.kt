/*
 * Produces a GetMfaDeviceResponse from an HTTP call, throwing through throwGetMfaDeviceError on a
 * non-success status and otherwise filling a builder from the body with
 * deserializeGetMFADeviceOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetMfaDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMFADeviceOperationDeserializer : HttpDeserializer.NonStreaming<GetMfaDeviceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMfaDeviceResponse {
        if (!call.response.status.isSuccess()) throwGetMfaDeviceError(context, call, payload)
        val builder = GetMfaDeviceResponse.Builder()
        // Without a payload the builder stays as created before build is called.
        payload?.let { deserializeGetMFADeviceOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

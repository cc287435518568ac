/*
 * Maps the HTTP answer of DeleteVirtualMfaDevice to its response. A non-success status is handed
 * to throwDeleteVirtualMfaDeviceError, and a success yields a DeleteVirtualMfaDeviceResponse with
 * no member set, so the payload is read only on the error path.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteVirtualMfaDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVirtualMFADeviceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVirtualMfaDeviceResponse> {
    // A non-success status always throws, through the operation's error thrower.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVirtualMfaDeviceResponse {
        if (!call.response.status.isSuccess()) throwDeleteVirtualMfaDeviceError(context, call, payload)
        val builder = DeleteVirtualMfaDeviceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

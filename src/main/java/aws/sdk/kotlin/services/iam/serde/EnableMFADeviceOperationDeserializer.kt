/*
 * Maps the HTTP answer of EnableMfaDevice to its response. Error statuses go to
 * throwEnableMfaDeviceError, and a success returns an EnableMfaDeviceResponse with no member set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableMfaDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableMFADeviceOperationDeserializer : HttpDeserializer.NonStreaming<EnableMfaDeviceResponse> {
    // A non-success status always throws, through the operation's error thrower.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableMfaDeviceResponse {
        if (!call.response.status.isSuccess()) throwEnableMfaDeviceError(context, call, payload)
        // Nothing from the body is copied onto this builder, so any success body gives the same
        // response.
        val builder = EnableMfaDeviceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

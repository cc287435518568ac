/*
 * Turns the HTTP response of TagMFADevice into a response object. A non-success status goes to
 * throwTagMfaDeviceError, which never returns. On success the payload is not read and an empty
 * response is built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagMfaDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagMFADeviceOperationDeserializer : HttpDeserializer.NonStreaming<TagMfaDeviceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagMfaDeviceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTagMfaDeviceError(context, call, payload)
        val builder = TagMfaDeviceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

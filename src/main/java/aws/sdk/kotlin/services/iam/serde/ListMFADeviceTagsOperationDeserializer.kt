/*
 * Deserializes a ListMFADeviceTags HTTP result: non-success statuses go to
 * throwListMfaDeviceTagsError, which never returns, and successful bodies are parsed into a
 * response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListMfaDeviceTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMFADeviceTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListMfaDeviceTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMfaDeviceTagsResponse {
        // Error statuses never reach the builder below.
        if (!call.response.status.isSuccess()) {
            throwListMfaDeviceTagsError(context, call, payload)
        }

        val builder = ListMfaDeviceTagsResponse.Builder()

        // A null payload leaves every builder field unset, but correction and build still run.
        if (payload != null) deserializeListMFADeviceTagsOperationBody(builder, payload)

        return builder.apply {
            // Applies corrections for errors found in service response
            correctErrors()
        }.build()
    }
}

/*
 * Reads the UpdateLoginProfile response. A non-success status goes to
 * throwUpdateLoginProfileError, which never returns. A success builds a response without reading
 * the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateLoginProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLoginProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLoginProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLoginProfileResponse {
        val response = call.response
        // throwUpdateLoginProfileError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateLoginProfileError(context, call, payload)
        val builder = UpdateLoginProfileResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

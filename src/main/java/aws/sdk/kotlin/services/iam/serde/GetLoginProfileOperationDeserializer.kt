/*
 * Turns an HTTP call for GetLoginProfile into a GetLoginProfileResponse, routing non-success
 * statuses to throwGetLoginProfileError and parsing success bodies into a builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetLoginProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLoginProfileOperationDeserializer : HttpDeserializer.NonStreaming<GetLoginProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLoginProfileResponse {
        // throwGetLoginProfileError returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetLoginProfileError(context, call, payload)
        val builder = GetLoginProfileResponse.Builder()
        // A null payload skips parsing and builds from an untouched builder.
        payload?.let { deserializeGetLoginProfileOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

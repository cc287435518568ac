/*
 * Maps a GetAccountSummary HTTP call to its response: failures go to throwGetAccountSummaryError,
 * and a success body is read into a builder before build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountSummaryResponse {
        if (!call.response.status.isSuccess()) throwGetAccountSummaryError(context, call, payload)
        val builder = GetAccountSummaryResponse.Builder()
        payload?.also { deserializeGetAccountSummaryOperationBody(builder, it) }
        // correctErrors runs on every success path, even when the payload was null and nothing was
        // read.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a GetAccountProperties HTTP answer into a response object: an error status goes to
 * throwGetAccountPropertiesError, which never returns, and a success body fills a builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountPropertiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountPropertiesOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountPropertiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountPropertiesResponse {
        if (!call.response.status.isSuccess()) throwGetAccountPropertiesError(context, call, payload)
        val builder = GetAccountPropertiesResponse.Builder()
        // A null payload skips body parsing, so the response is built without any properties read.
        payload?.also { deserializeGetAccountPropertiesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP answer to GetServiceLastAccessedDetailsWithEntities into its response object. A
 * non-success status goes to the error thrower; otherwise a builder is filled from the body and
 * built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetServiceLastAccessedDetailsWithEntitiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceLastAccessedDetailsWithEntitiesOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceLastAccessedDetailsWithEntitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceLastAccessedDetailsWithEntitiesResponse {
        // Any status outside 2xx throws here, because the error function returns Nothing; the
        // lines below run only for success.
        if (!call.response.status.isSuccess()) throwGetServiceLastAccessedDetailsWithEntitiesError(context, call, payload)
        val builder = GetServiceLastAccessedDetailsWithEntitiesResponse.Builder()
        // A null payload leaves every builder member unset.
        payload?.let { deserializeGetServiceLastAccessedDetailsWithEntitiesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a raw ListEntitiesForPolicy HTTP answer into a response object. Failed statuses go to
 * throwListEntitiesForPolicyError, which returns Nothing. A success payload fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListEntitiesForPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class ListEntitiesForPolicyOperationDeserializer : HttpDeserializer.NonStreaming<ListEntitiesForPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEntitiesForPolicyResponse {
        // The error helper returns Nothing, so control stops here for any failed status.
        if (!call.response.status.isSuccess()) throwListEntitiesForPolicyError(context, call, payload)
        val builder = ListEntitiesForPolicyResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) deserializeListEntitiesForPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

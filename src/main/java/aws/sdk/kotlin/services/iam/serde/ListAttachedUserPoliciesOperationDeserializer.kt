/*
 * Turns a raw ListAttachedUserPolicies HTTP answer into a response object. A failed status goes to
 * throwListAttachedUserPoliciesError, which returns Nothing. A success body is parsed into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class ListAttachedUserPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListAttachedUserPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAttachedUserPoliciesResponse {
        // Because the error helper returns Nothing, a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListAttachedUserPoliciesError(context, call, payload)
        val builder = ListAttachedUserPoliciesResponse.Builder()
        // A null payload skips parsing, and the builder goes on with no members set.
        if (payload != null) deserializeListAttachedUserPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

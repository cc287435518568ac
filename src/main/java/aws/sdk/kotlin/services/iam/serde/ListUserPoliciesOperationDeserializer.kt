/*
 * Maps the HTTP answer to a ListUserPolicies call onto a ListUserPoliciesResponse. A non-success
 * status goes to throwListUserPoliciesError, and a present payload goes to
 * deserializeListUserPoliciesOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListUserPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class ListUserPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListUserPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUserPoliciesResponse {
        // throwListUserPoliciesError returns Nothing, so on this path no builder is made.
        if (!call.response.status.isSuccess()) throwListUserPoliciesError(context, call, payload)
        val builder = ListUserPoliciesResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors still runs before build.
        if (payload != null) deserializeListUserPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP answer to ListAttachedRolePolicies into a ListAttachedRolePoliciesResponse. Error
 * statuses go to throwListAttachedRolePoliciesError, and success bodies go to
 * deserializeListAttachedRolePoliciesOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class ListAttachedRolePoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListAttachedRolePoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAttachedRolePoliciesResponse {
        // A 404, for example, is not 2xx and throws here; the error function returns Nothing, so
        // the lines below see only success.
        if (!call.response.status.isSuccess()) throwListAttachedRolePoliciesError(context, call, payload)
        val builder = ListAttachedRolePoliciesResponse.Builder()
        // A null payload leaves attachedPolicies, isTruncated and marker unset on the builder.
        if (payload != null) deserializeListAttachedRolePoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns an HTTP call for ListAttachedGroupPolicies into a response object, sending non-success
 * statuses to the error helper and any body to the body reader.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAttachedGroupPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAttachedGroupPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListAttachedGroupPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAttachedGroupPoliciesResponse {
        if (!call.response.status.isSuccess()) {
            // That helper throws, so control reaches the builder only on success.
            throwListAttachedGroupPoliciesError(context, call, payload)
        }

        val builder = ListAttachedGroupPoliciesResponse.Builder()
        if (payload != null) {
            deserializeListAttachedGroupPoliciesOperationBody(builder, payload)
        }

        // This runs on every success path, including a null payload, before build.
        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns a finished ListGroupPolicies HTTP call into a ListGroupPoliciesResponse. Non-success
 * statuses go to throwListGroupPoliciesError, which never returns. Success bodies are parsed into
 * a builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListGroupPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListGroupPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListGroupPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGroupPoliciesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListGroupPoliciesError(context, call, payload)
        val builder = ListGroupPoliciesResponse.Builder()
        // A null payload leaves every field at its builder default before correctErrors and build
        // run.
        if (payload != null) deserializeListGroupPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

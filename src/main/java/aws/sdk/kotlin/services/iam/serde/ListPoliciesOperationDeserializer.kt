/*
 * Turns an HTTP call into a ListPoliciesResponse. A non-success status goes to
 * throwListPoliciesError, which never returns. Otherwise a builder is filled from the XML body
 * when one exists, corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListPoliciesResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPoliciesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListPoliciesError(context, call, payload)

        val builder = ListPoliciesResponse.Builder()

        if (payload != null) deserializeListPoliciesOperationBody(builder, payload)
        // Runs whether or not a payload was read.
        builder.correctErrors()
        return builder.build()
    }
}

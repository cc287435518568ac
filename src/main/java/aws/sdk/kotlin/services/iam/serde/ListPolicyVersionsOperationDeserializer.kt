/*
 * Turns a raw ListPolicyVersions HTTP answer into a response object. Failed statuses go to
 * throwListPolicyVersionsError before any parsing. A success payload fills a builder through
 * deserializeListPolicyVersionsOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPolicyVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class ListPolicyVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListPolicyVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPolicyVersionsResponse {
        // A failed status goes to the error helper before any builder is made.
        if (!call.response.status.isSuccess()) throwListPolicyVersionsError(context, call, payload)
        val builder = ListPolicyVersionsResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors and build still run on it.
        if (payload != null) deserializeListPolicyVersionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

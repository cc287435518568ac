/*
 * Turns a raw ListPoliciesGrantingServiceAccess HTTP answer into a response object. Failed
 * statuses go to throwListPoliciesGrantingServiceAccessError, which returns Nothing. A success
 * payload is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesGrantingServiceAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A success answer is read from its result element; an error status throws.
 */
internal class ListPoliciesGrantingServiceAccessOperationDeserializer : HttpDeserializer.NonStreaming<ListPoliciesGrantingServiceAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPoliciesGrantingServiceAccessResponse {
        // The helper returns Nothing, so the builder is only ever made for a successful status.
        if (!call.response.status.isSuccess()) throwListPoliciesGrantingServiceAccessError(context, call, payload)
        val builder = ListPoliciesGrantingServiceAccessResponse.Builder()
        // A null payload skips parsing, so the response is built with no members set.
        if (payload != null) deserializeListPoliciesGrantingServiceAccessOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

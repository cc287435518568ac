/*
 * Turns an HTTP reply to ListInstanceProfiles into a response object. It throws through the
 * operation's error helper on a failed status and otherwise fills a builder from the body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceProfilesResponse {
        if (!call.response.status.isSuccess()) throwListInstanceProfilesError(context, call, payload)

        val builder = ListInstanceProfilesResponse.Builder()

        // With no payload, the body parser is never called and the builder is built with none of
        // its fields set from the body.
        payload?.let { deserializeListInstanceProfilesOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

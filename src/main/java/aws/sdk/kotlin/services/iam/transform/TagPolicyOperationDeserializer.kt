/*
 * Turns the HTTP reply to TagPolicy into a TagPolicyResponse, and passes any non-success status to
 * throwTagPolicyError, which never returns.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.TagPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagPolicyOperationDeserializer : HttpDeserialize<TagPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TagPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwTagPolicyError(context, call)
        }

        // On success no body fields are read, and the builder is only corrected and built.
        val builder = TagPolicyResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns a finished GetUserPolicy HTTP call into a GetUserPolicyResponse. A non-success status is
 * passed to throwGetUserPolicyError, which always throws; otherwise the body is parsed into a
 * builder, which is then finalized.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetUserPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetUserPolicyOperationDeserializer : HttpDeserialize<GetUserPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetUserPolicyResponse {
        val response = call.response
        // throwGetUserPolicyError returns Nothing, so an error status never reaches the parsing
        // below.
        if (!response.status.isSuccess()) throwGetUserPolicyError(context, call)

        val builder = GetUserPolicyResponse.Builder()
        // When readAll gives null, parsing is skipped and the builder fields stay unset through
        // correctErrors and build.
        response.body.readAll()?.let { deserializeGetUserPolicyOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}

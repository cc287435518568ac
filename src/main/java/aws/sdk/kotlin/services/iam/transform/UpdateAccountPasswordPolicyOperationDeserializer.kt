/*
 * Turns a finished HTTP call for UpdateAccountPasswordPolicy into a response object. A failed
 * status is handed to throwUpdateAccountPasswordPolicyError. On success an empty response is built
 * without reading the body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UpdateAccountPasswordPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAccountPasswordPolicyOperationDeserializer : HttpDeserialize<UpdateAccountPasswordPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateAccountPasswordPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // The helper returns Nothing, so a failed call never reaches the builder below.
            throwUpdateAccountPasswordPolicyError(context, call)
        }

        val builder = UpdateAccountPasswordPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

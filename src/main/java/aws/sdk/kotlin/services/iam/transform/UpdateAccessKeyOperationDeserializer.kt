/*
 * Turns an HTTP reply to UpdateAccessKey into a response object. A non-success status goes to
 * throwUpdateAccessKeyError, which always throws; otherwise the body is never read and an empty
 * response is built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UpdateAccessKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAccessKeyOperationDeserializer : HttpDeserialize<UpdateAccessKeyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateAccessKeyResponse {
        val response = call.response

        // throwUpdateAccessKeyError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateAccessKeyError(context, call)

        val builder = UpdateAccessKeyResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

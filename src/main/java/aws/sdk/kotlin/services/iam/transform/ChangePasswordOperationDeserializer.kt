/*
 * Turns an HTTP call for ChangePassword into a response: a non-success status is passed to
 * throwChangePasswordError, which returns Nothing and so always throws, while a success builds an
 * empty ChangePasswordResponse without reading the body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ChangePasswordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ChangePasswordOperationDeserializer : HttpDeserialize<ChangePasswordResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ChangePasswordResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwChangePasswordError(context, call)

        val builder = ChangePasswordResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

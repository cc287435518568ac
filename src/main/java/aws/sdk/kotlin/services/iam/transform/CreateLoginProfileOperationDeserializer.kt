/*
 * Turns an HTTP response from the CreateLoginProfile call into a CreateLoginProfileResponse. A
 * non-success status is handed to throwCreateLoginProfileError before any body is read.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateLoginProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLoginProfileOperationDeserializer : HttpDeserialize<CreateLoginProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateLoginProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateLoginProfileError(context, call)
        }

        val builder = CreateLoginProfileResponse.Builder()
        // When readAll yields null, body parsing is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeCreateLoginProfileOperationBody(builder, it) } 

        // correctErrors runs even when no body was parsed, always just before build.
        builder.correctErrors()
        return builder.build()
    }
}

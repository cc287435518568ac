/*
 * Turns a CreateUser HTTP response into a CreateUserResponse. A failed status is handed to
 * throwCreateUserError; otherwise any payload is read into the builder by
 * deserializeCreateUserOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserResponse {
        if (!call.response.status.isSuccess()) throwCreateUserError(context, call, payload)

        val builder = CreateUserResponse.Builder()
        if (payload != null) {
            deserializeCreateUserOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a payload was present, just before build.
        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns an HTTP response for the role-description update into a response object. Non-success
 * statuses go to throwUpdateRoleDescriptionError, which always throws. A success body is parsed
 * into the builder only when a payload is present.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateRoleDescriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateRoleDescriptionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRoleDescriptionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): UpdateRoleDescriptionResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateRoleDescriptionError(context, call, payload)
        }

        val builder = UpdateRoleDescriptionResponse.Builder()

        // With a null payload, the build goes ahead with nothing parsed into the builder.
        if (payload != null) {
            deserializeUpdateRoleDescriptionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns the HTTP result of a PutUserPermissionsBoundary call into its response object. Error
 * statuses go to throwPutUserPermissionsBoundaryError, which always throws, and success yields a
 * response that reads no data from the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PutUserPermissionsBoundaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutUserPermissionsBoundaryOperationDeserializer : HttpDeserializer.NonStreaming<PutUserPermissionsBoundaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutUserPermissionsBoundaryResponse  {
        // This check must come first: the error helper returns Nothing, so the builder lines run
        // only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwPutUserPermissionsBoundaryError(context, call, payload)
        }

        val builder = PutUserPermissionsBoundaryResponse.Builder()
        
        builder.correctErrors()

        return builder.build()
    }
}

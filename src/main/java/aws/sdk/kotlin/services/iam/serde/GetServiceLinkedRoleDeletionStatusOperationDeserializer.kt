/*
 * Turns an HTTP reply into a GetServiceLinkedRoleDeletionStatusResponse. A non-success status goes
 * to the error thrower before any builder is made. Otherwise the body is parsed into a builder
 * when there is one, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetServiceLinkedRoleDeletionStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServiceLinkedRoleDeletionStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceLinkedRoleDeletionStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceLinkedRoleDeletionStatusResponse {
        if (!call.response.status.isSuccess()) throwGetServiceLinkedRoleDeletionStatusError(context, call, payload)
        val builder = GetServiceLinkedRoleDeletionStatusResponse.Builder()
        // With a null payload no fields are read, and the builder goes straight to correctErrors.
        if (payload != null) deserializeGetServiceLinkedRoleDeletionStatusOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

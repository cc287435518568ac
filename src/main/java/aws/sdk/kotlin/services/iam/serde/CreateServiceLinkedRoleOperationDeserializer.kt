/*
 * Turns a CreateServiceLinkedRole HTTP call into a response object. Non-success statuses go to
 * throwCreateServiceLinkedRoleError, which never returns. Successful calls fill a builder from the
 * body when a body exists.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceLinkedRoleOperationDeserializer : HttpDeserializer.NonStreaming<CreateServiceLinkedRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServiceLinkedRoleResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateServiceLinkedRoleError(context, call, payload)
        }

        val builder = CreateServiceLinkedRoleResponse.Builder()

        // With a null payload, the builder stays empty but still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeCreateServiceLinkedRoleOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

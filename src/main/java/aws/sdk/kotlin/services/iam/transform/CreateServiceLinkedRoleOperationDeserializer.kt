/*
 * Turns the HTTP reply to a create-service-linked-role call into a
 * CreateServiceLinkedRoleResponse: failing statuses go to the error thrower, and otherwise the
 * read body fills a builder that is then built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateServiceLinkedRoleOperationDeserializer : HttpDeserialize<CreateServiceLinkedRoleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateServiceLinkedRoleResponse {
        val response = call.response

        // Non-success statuses are passed to throwCreateServiceLinkedRoleError before any body is
        // read.
        if (!response.status.isSuccess()) {
            throwCreateServiceLinkedRoleError(context, call)
        }

        val builder = CreateServiceLinkedRoleResponse.Builder()
        val payload = response.body.readAll()
        // When readAll gives null, body parsing is skipped and the builder is built without it.
        if (payload != null) {
            deserializeCreateServiceLinkedRoleOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

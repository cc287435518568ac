/*
 * Converts the HTTP reply of DisableOrganizationsRootSessions into its response. Non-success
 * statuses go to throwDisableOrganizationsRootSessionsError, which never returns; on success, a
 * body that is present is parsed into the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableOrganizationsRootSessionsOperationDeserializer : HttpDeserializer.NonStreaming<DisableOrganizationsRootSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableOrganizationsRootSessionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDisableOrganizationsRootSessionsError(context, call, payload)
        val builder = DisableOrganizationsRootSessionsResponse.Builder()

        if (payload != null) {
            deserializeDisableOrganizationsRootSessionsOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so a reply without a body still yields a
        // response built from an empty builder.
        builder.correctErrors()

        return builder.build()
    }
}

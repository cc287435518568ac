/*
 * Converts an EnableOrganizationsRootSessions HTTP call into its response. It calls
 * throwEnableOrganizationsRootSessionsError on a non-success status and otherwise fills a builder
 * from the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableOrganizationsRootSessionsOperationDeserializer : HttpDeserializer.NonStreaming<EnableOrganizationsRootSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableOrganizationsRootSessionsResponse {
        if (!call.response.status.isSuccess()) {
            throwEnableOrganizationsRootSessionsError(context, call, payload)
        }

        val builder = EnableOrganizationsRootSessionsResponse.Builder()
        // With no payload, body deserialization is skipped, and the builder goes through
        // correctErrors and build with nothing set.
        if (payload != null) {
            deserializeEnableOrganizationsRootSessionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP call for EnableOrganizationsRootCredentialsManagement into a response object. Any
 * non-success status goes to the error thrower; otherwise a builder is filled from the XML body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootCredentialsManagementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableOrganizationsRootCredentialsManagementOperationDeserializer : HttpDeserializer.NonStreaming<EnableOrganizationsRootCredentialsManagementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableOrganizationsRootCredentialsManagementResponse {
        if (!call.response.status.isSuccess()) {
            // That function's return type is Nothing, so execution never continues past this call.
            throwEnableOrganizationsRootCredentialsManagementError(context, call, payload)
        }

        val builder = EnableOrganizationsRootCredentialsManagementResponse.Builder()
        // A null payload leaves the builder with no fields set, but correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeEnableOrganizationsRootCredentialsManagementOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

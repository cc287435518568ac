/*
 * Turns the HTTP reply of the DisableOrganizationsRootCredentialsManagement call into its response
 * object. A non-success status is handed to
 * throwDisableOrganizationsRootCredentialsManagementError, which always throws. Otherwise any body
 * bytes are read into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootCredentialsManagementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableOrganizationsRootCredentialsManagementOperationDeserializer :
    HttpDeserializer.NonStreaming<DisableOrganizationsRootCredentialsManagementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableOrganizationsRootCredentialsManagementResponse {
        val response = call.response
        // Because the error function returns Nothing, the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDisableOrganizationsRootCredentialsManagementError(context, call, payload)
        val builder = DisableOrganizationsRootCredentialsManagementResponse.Builder()

        if (payload != null) {
            deserializeDisableOrganizationsRootCredentialsManagementOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

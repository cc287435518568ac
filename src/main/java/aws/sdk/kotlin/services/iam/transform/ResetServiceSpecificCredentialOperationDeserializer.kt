/*
 * Builds the result of resetting a service-specific credential. Once the status passes the success
 * check, the whole body is read into memory and given to the body deserializer, which fills the
 * builder before it is built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ResetServiceSpecificCredentialResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResetServiceSpecificCredentialOperationDeserializer : HttpDeserialize<ResetServiceSpecificCredentialResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.iam.model.ResetServiceSpecificCredentialResponse {
        // Any non-success status is routed to the error handler before the body is touched.
        if (!response.status.isSuccess()) {
            throwResetServiceSpecificCredentialError(context, response)
        }

        val builder = ResetServiceSpecificCredentialResponse.Builder()
        // When readAll gives null, the body step is skipped and the response is built with nothing
        // filled in.
        response.body.readAll()?.let { deserializeResetServiceSpecificCredentialOperationBody(builder, it) }
        return builder.build()
    }
}

/*
 * Turns the HTTP response of CreateServiceSpecificCredential into a response object. A failed
 * status goes to throwCreateServiceSpecificCredentialError, which never returns. A successful XML
 * payload is read into a builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceSpecificCredentialResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceSpecificCredentialOperationDeserializer : HttpDeserializer.NonStreaming<CreateServiceSpecificCredentialResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServiceSpecificCredentialResponse {
        if (!call.response.status.isSuccess()) throwCreateServiceSpecificCredentialError(context, call, payload)

        val builder = CreateServiceSpecificCredentialResponse.Builder()
        // A success with no payload still yields a response, with every property left unset;
        // correctErrors runs on both paths before build.
        if (payload != null) {
            deserializeCreateServiceSpecificCredentialOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

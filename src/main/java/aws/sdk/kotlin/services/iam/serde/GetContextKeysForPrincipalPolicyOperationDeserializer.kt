/*
 * Deserializes a GetContextKeysForPrincipalPolicy HTTP reply: a non-success status is handed to
 * throwGetContextKeysForPrincipalPolicyError, otherwise the body fills a fresh response builder
 * that is then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetContextKeysForPrincipalPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContextKeysForPrincipalPolicyOperationDeserializer:
        HttpDeserializer.NonStreaming<GetContextKeysForPrincipalPolicyResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContextKeysForPrincipalPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so the code below runs only for a success
            // status.
            throwGetContextKeysForPrincipalPolicyError(context, call, payload)
        }

        val builder = GetContextKeysForPrincipalPolicyResponse.Builder()
        // A successful reply with no payload still yields a response, just with no fields filled
        // from the body.
        if (payload != null) {
            deserializeGetContextKeysForPrincipalPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

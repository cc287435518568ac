package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContextKeysForCustomPolicyOperationDeserializer : HttpDeserialize<GetContextKeysForCustomPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetContextKeysForCustomPolicyResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because the error helper always throws.
        if (!response.status.isSuccess()) throwGetContextKeysForCustomPolicyError(context, call)

        val builder = GetContextKeysForCustomPolicyResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every response field at its builder default.
        if (payload != null) {
            deserializeGetContextKeysForCustomPolicyOperationBody(builder, payload)
        }
        // Runs even when no body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

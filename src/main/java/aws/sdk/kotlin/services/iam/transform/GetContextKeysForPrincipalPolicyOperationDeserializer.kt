/*
 * Turns a finished HTTP call into a GetContextKeysForPrincipalPolicy response. A non-success
 * status goes to throwGetContextKeysForPrincipalPolicyError, which always throws. Otherwise the
 * body is read, and the XML body deserializer fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetContextKeysForPrincipalPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContextKeysForPrincipalPolicyOperationDeserializer : HttpDeserialize<GetContextKeysForPrincipalPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetContextKeysForPrincipalPolicyResponse {
        val builder = GetContextKeysForPrincipalPolicyResponse.Builder()
        // The status is checked before any body read here, because the error function reads the
        // body itself.
        if (!call.response.status.isSuccess()) throwGetContextKeysForPrincipalPolicyError(context, call)

        // A null body skips deserialization, so the builder keeps its unset values.
        call.response.body.readAll()?.let { payload ->
            deserializeGetContextKeysForPrincipalPolicyOperationBody(builder, payload)
        }
        // This runs even when no payload was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

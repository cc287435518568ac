/*
 * Turns a finished CreateAccountAlias call into a response. A non-success status is handed to
 * throwCreateAccountAliasError. On success an empty response is built after correctErrors, and the
 * payload is never read.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateAccountAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAccountAliasOperationDeserializer : HttpDeserializer.NonStreaming<CreateAccountAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAccountAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateAccountAliasError(context, call, payload)
        val builder = CreateAccountAliasResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

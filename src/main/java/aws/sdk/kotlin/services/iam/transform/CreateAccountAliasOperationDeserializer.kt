/*
 * Handles the CreateAccountAlias response by sending non-success statuses to
 * throwCreateAccountAliasError. On success it builds an empty response without reading the body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateAccountAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize the response
 */
class CreateAccountAliasOperationDeserializer : HttpDeserialize<CreateAccountAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateAccountAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateAccountAliasError(context, call)
        }

        // No field is read from the payload here, so a successful response only yields a built,
        // field-free result.
        val builder = CreateAccountAliasResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

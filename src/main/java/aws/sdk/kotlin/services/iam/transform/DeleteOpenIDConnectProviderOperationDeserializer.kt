/*
 * Reads the DeleteOpenIdConnectProvider response. Non-success statuses are handed to
 * throwDeleteOpenIdConnectProviderError, and a success builds an empty response without reading
 * the body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.DeleteOpenIdConnectProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteOpenIDConnectProviderOperationDeserializer : HttpDeserialize<DeleteOpenIdConnectProviderResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteOpenIdConnectProviderResponse {
        
        if (!call.response.status.isSuccess()) { 
            throwDeleteOpenIdConnectProviderError(context, call) 
        }
        val builder = DeleteOpenIdConnectProviderResponse.Builder()
        // correctErrors runs before build on a builder that has no fields taken from the response.
        builder.correctErrors()

        return builder.build()
    }
}

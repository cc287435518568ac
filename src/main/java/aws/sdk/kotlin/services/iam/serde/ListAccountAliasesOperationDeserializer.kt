/*
 * Turns an HTTP call for ListAccountAliases into a response object, routing failures to the error
 * helper and successful bodies to the XML body reader.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAccountAliasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAccountAliasesOperationDeserializer : HttpDeserializer.NonStreaming<ListAccountAliasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAccountAliasesResponse {
        if (!call.response.status.isSuccess()) {
            // The helper returns Nothing, so the code below runs only for success statuses.
            throwListAccountAliasesError(context, call, payload)
        }

        val builder = ListAccountAliasesResponse.Builder()
        // A null payload leaves the builder's fields at their defaults.
        if (payload != null) {
            deserializeListAccountAliasesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListUsersOperationDeserializer : HttpDeserialize<ListUsersResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListUsersResponse {
        val response = call.response
        // Any non-2xx status is handed to throwListUsersError before the body is read as a success
        // payload.
        if (!response.status.isSuccess()) {
            throwListUsersError(context, call)
        }
        val builder = ListUsersResponse.Builder()
        val payload = response.body.readAll()
        // A missing body still yields a response, built only from defaults.
        if (payload != null) {
            deserializeListUsersOperationBody(builder, payload)
        }
        // Fills required members left unset so that build() can succeed on a partial payload.
        builder.correctErrors()
        return builder.build()
    }
}

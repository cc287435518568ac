/*
 * Reads a ListGroupsForUser HTTP reply into a ListGroupsForUserResponse. Any non-success status is
 * handed to throwListGroupsForUserError, which never returns. A successful body is parsed into a
 * fresh builder, and the response is built from that builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListGroupsForUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListGroupsForUserOperationDeserializer : HttpDeserialize<ListGroupsForUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListGroupsForUserResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListGroupsForUserError(context, call)
        }
        val builder = ListGroupsForUserResponse.Builder()
        // readAll yields null when there is no body; the builder then keeps its defaults and is
        // still built.
        response.body.readAll()?.let {
            deserializeListGroupsForUserOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

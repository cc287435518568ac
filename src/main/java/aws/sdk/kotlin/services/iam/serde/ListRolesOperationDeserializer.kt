/*
 * Turns a finished ListRoles HTTP call into a ListRolesResponse. A non-success status goes to
 * throwListRolesError, which never returns. On success the body is parsed into a builder only when
 * a payload exists, then the builder is built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListRolesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRolesOperationDeserializer : HttpDeserializer.NonStreaming<ListRolesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRolesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListRolesError(context, call, payload)
        }
        val builder = ListRolesResponse.Builder()
        if (payload != null) {
            deserializeListRolesOperationBody(builder, payload)
        }
        // correctErrors also runs when the payload was null, so an empty success body passes
        // through the same finishing step as a parsed one.
        builder.correctErrors()
        return builder.build()
    }
}

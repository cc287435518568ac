/*
 * Turns a raw ListGroups HTTP answer into a ListGroupsResponse. A failed status is handed to
 * throwListGroupsError before any parsing. A success payload fills a builder through
 * deserializeListGroupsOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * This class is public, while the other deserializers here are internal.
 */
public class ListGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGroupsResponse {
        if (!call.response.status.isSuccess()) throwListGroupsError(context, call, payload)
        val builder = ListGroupsResponse.Builder()
        // A null payload leaves the builder empty before correctErrors and build.
        if (payload != null) deserializeListGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

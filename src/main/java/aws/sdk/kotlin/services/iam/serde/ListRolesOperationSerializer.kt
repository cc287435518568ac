/*
 * Builds the HTTP request for ListRoles as a POST to the root path. The body comes from
 * serializeListRolesOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListRolesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRolesOperationSerializer : HttpSerializer.NonStreaming<ListRolesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRolesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val serializedBody = serializeListRolesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // The form Content-Type is set only for a non-empty body, and setMissing keeps any value
        // an earlier step already placed on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

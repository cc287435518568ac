/*
 * Builds the HTTP request for ListInstanceProfilesForRole: a POST to the root path whose body is
 * the form-encoded bytes made by the body serializer function.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesForRoleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceProfilesForRoleOperationSerializer : HttpSerializer.NonStreaming<ListInstanceProfilesForRoleRequest> {
    override fun serialize(context: ExecutionContext, input: ListInstanceProfilesForRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListInstanceProfilesForRoleOperationBody(context, input))

        // setMissing adds the form Content-Type only when no Content-Type header is present yet,
        // and this line only runs for a non-empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}

/*
 * Builds the HTTP request for EnableOrganizationsRootSessions as a POST to the root path. The
 * form-encoded body holds only the action name and API version, so it is the same for every
 * request object passed in.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableOrganizationsRootSessionsOperationSerializer : HttpSerializer.NonStreaming<EnableOrganizationsRootSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: EnableOrganizationsRootSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is used unchanged.
            path.encoded = "/"
        }
        val bodyString = "Action=EnableOrganizationsRootSessions&Version=2010-05-08"
        builder.body = HttpBody.fromBytes(bodyString.encodeToByteArray())
        // setMissing leaves any Content-Type that is already set in place.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

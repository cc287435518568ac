/*
 * Builds the DisableOrganizationsRootSessions request: a POST to the root path carrying a
 * form-encoded body with the action and the API version.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableOrganizationsRootSessionsOperationSerializer : HttpSerializer.NonStreaming<DisableOrganizationsRootSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: DisableOrganizationsRootSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is constant, and no field of input is encoded into it.
        val payload = """Action=DisableOrganizationsRootSessions&Version=2010-05-08"""
        builder.body = HttpBody.fromBytes(payload.encodeToByteArray())
        // setMissing only adds the header when none is present, so a Content-Type set earlier on
        // the builder wins.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

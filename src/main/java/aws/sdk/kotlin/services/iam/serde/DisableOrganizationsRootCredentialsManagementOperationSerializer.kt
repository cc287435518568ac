/*
 * Builds the HTTP request for DisableOrganizationsRootCredentialsManagement as a form-encoded POST
 * to the root path, with a body that names only the action and the API version.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootCredentialsManagementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableOrganizationsRootCredentialsManagementOperationSerializer : HttpSerializer.NonStreaming<DisableOrganizationsRootCredentialsManagementRequest> {
    override fun serialize(context: ExecutionContext, input: DisableOrganizationsRootCredentialsManagementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is a fixed string, so every request sends the same bytes and nothing from input
        // is written.
        val payload = """Action=DisableOrganizationsRootCredentialsManagement&Version=2010-05-08"""
        builder.body = HttpBody.fromBytes(payload.encodeToByteArray())
        // setMissing leaves any Content-Type already set on the builder in place.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

/*
 * Builds the HTTP request for EnableOrganizationsRootCredentialsManagement as a POST to the root
 * path with a fixed form-encoded body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootCredentialsManagementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableOrganizationsRootCredentialsManagementOperationSerializer : HttpSerializer.NonStreaming<EnableOrganizationsRootCredentialsManagementRequest> {
    override fun serialize(context: ExecutionContext, input: EnableOrganizationsRootCredentialsManagementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        run {
            // The body holds only the Action and Version pairs, and no property of input is read,
            // so every request produces the same bytes.
            val content = "Action=EnableOrganizationsRootCredentialsManagement&Version=2010-05-08"
            builder.body = HttpBody.fromBytes(content.encodeToByteArray())
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

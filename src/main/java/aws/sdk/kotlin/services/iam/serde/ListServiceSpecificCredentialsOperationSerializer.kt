/*
 * Builds the HTTP request for ListServiceSpecificCredentials: a POST to the root path whose body
 * is the form-encoded request produced by serializeListServiceSpecificCredentialsOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServiceSpecificCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListServiceSpecificCredentialsOperationSerializer : HttpSerializer.NonStreaming<ListServiceSpecificCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceSpecificCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListServiceSpecificCredentialsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already present untouched, and the header is only
        // considered when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

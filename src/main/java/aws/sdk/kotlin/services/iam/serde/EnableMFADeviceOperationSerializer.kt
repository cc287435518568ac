/*
 * Turns an EnableMfaDevice request into an HTTP request builder whose body comes from
 * serializeEnableMFADeviceOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableMfaDeviceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableMFADeviceOperationSerializer : HttpSerializer.NonStreaming<EnableMfaDeviceRequest> {
    // Every operation is a form-encoded POST to "/"; the body names the action.
    override fun serialize(context: ExecutionContext, input: EnableMfaDeviceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and nothing else is set on the URL, so every member travels in the
        // body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeEnableMFADeviceOperationBody(context, input))
        // The form Content-Type is added only when the body is not Empty, and setMissing leaves
        // any Content-Type already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for GetMFADevice from a GetMfaDeviceRequest, taking its body from
 * serializeGetMFADeviceOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetMfaDeviceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetMFADeviceOperationSerializer : HttpSerializer.NonStreaming<GetMfaDeviceRequest> {
    // Every operation is a form-encoded POST to "/"; the body names the action.
    override fun serialize(context: ExecutionContext, input: GetMfaDeviceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The serial number and user name end up in these form bytes, and fields the caller left
        // null are absent.
        builder.body = HttpBody.fromBytes(serializeGetMFADeviceOperationBody(context, input))
        // The form Content-Type is added only for a non-empty body, and setMissing keeps a header
        // set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

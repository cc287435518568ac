/*
 * Builds the HTTP request for EnableOutboundWebIdentityFederation as a POST to "/". The
 * form-encoded body has a fixed action name and API version, so it is identical on every call,
 * whatever the fields of the request object.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOutboundWebIdentityFederationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableOutboundWebIdentityFederationOperationSerializer : HttpSerializer.NonStreaming<EnableOutboundWebIdentityFederationRequest> {
    override fun serialize(context: ExecutionContext, input: EnableOutboundWebIdentityFederationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The string is sent as UTF-8 bytes from encodeToByteArray, with no further escaping.
        val bodyString = "Action=EnableOutboundWebIdentityFederation&Version=2010-05-08"
        builder.body = HttpBody.fromBytes(bodyString.encodeToByteArray())
        // An existing Content-Type header is kept, since setMissing only fills in an absent one.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

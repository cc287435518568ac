/*
 * Wraps the DisableOutboundWebIdentityFederation form body in a POST to "/" and marks it as
 * form-encoded.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DisableOutboundWebIdentityFederationOperationSerializer : HttpSerializer.NonStreaming<DisableOutboundWebIdentityFederationRequest> {
    override fun serialize(context: ExecutionContext, input: DisableOutboundWebIdentityFederationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDisableOutboundWebIdentityFederationOperationBody(context, input))
        // Unlike the other operation serializers here, no empty-body check guards this header. The
        // body always carries the Action and Version pairs, and setMissing keeps any Content-Type
        // that is already set.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

/*
 * Builds the HTTP request for GetContextKeysForCustomPolicy: a POST to path "/" whose body is the
 * byte payload that the body serializer produces from the request. Content-Type is set to
 * form-urlencoded only when the body is not empty.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContextKeysForCustomPolicyOperationSerializer : HttpSerialize<GetContextKeysForCustomPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetContextKeysForCustomPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The serializer's bytes are wrapped as-is in ByteArrayContent, with no further encoding
        // here.
        val payload = serializeGetContextKeysForCustomPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

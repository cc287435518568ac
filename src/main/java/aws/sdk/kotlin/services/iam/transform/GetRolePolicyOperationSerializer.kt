/*
 * Builds the HTTP request for GetRolePolicy: a POST to path "/" whose body is the form-url-encoded
 * bytes from serializeGetRolePolicyOperationBody.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetRolePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRolePolicyOperationSerializer : HttpSerialize<GetRolePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetRolePolicyRequest): HttpRequestBuilder { 

        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
         val payload = serializeGetRolePolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder in place and only
            // fills it in when it is absent.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        
        return builder
    }
}

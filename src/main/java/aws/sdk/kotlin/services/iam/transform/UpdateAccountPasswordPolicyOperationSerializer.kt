/*
 * Builds the HTTP request for UpdateAccountPasswordPolicy. It is a POST to path "/" whose body
 * holds the bytes from serializeUpdateAccountPasswordPolicyOperationBody, marked as
 * form-urlencoded.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UpdateAccountPasswordPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAccountPasswordPolicyOperationSerializer : HttpSerialize<UpdateAccountPasswordPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAccountPasswordPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateAccountPasswordPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is added only when the body is not the Empty body. setMissing keeps any
        // Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

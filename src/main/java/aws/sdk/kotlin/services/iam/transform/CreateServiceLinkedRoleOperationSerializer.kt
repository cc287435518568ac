/*
 * Builds the HTTP request for CreateServiceLinkedRole: a POST to the root path whose body is the
 * form-encoded bytes from serializeCreateServiceLinkedRoleOperationBody, labelled with a form
 * content type.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceLinkedRoleOperationSerializer : HttpSerialize<CreateServiceLinkedRoleRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateServiceLinkedRoleRequest
    ): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The body bytes carry the action and all request fields, since the URL holds only the
            // root path.
            val serializedBody = serializeCreateServiceLinkedRoleOperationBody(context, input)
            body = ByteArrayContent(serializedBody)
            if (body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type that is already set unchanged.
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}

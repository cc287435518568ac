package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSAMLProviderOperationSerializer : HttpSerialize<CreateSamlProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSamlProviderRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // Every request is posted to the root path.
                path = "/"
            }

            val payload = serializeCreateSAMLProviderOperationBody(context, input)
            body = ByteArrayContent(payload)
            // setMissing only adds the form Content-Type when none is already set and the body
            // isn't HttpBody.Empty.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

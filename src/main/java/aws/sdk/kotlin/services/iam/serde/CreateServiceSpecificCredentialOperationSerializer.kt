/*
 * Builds the POST request for CreateServiceSpecificCredential, aimed at the root path, with its
 * body encoded by serializeCreateServiceSpecificCredentialOperationBody.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceSpecificCredentialRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceSpecificCredentialOperationSerializer : HttpSerializer.NonStreaming<CreateServiceSpecificCredentialRequest> {
    override fun serialize(context: ExecutionContext, input: CreateServiceSpecificCredentialRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body bytes are produced before the header check, because whether Content-Type is set
        // depends on the resulting body.
        builder.body = HttpBody.fromBytes(serializeCreateServiceSpecificCredentialOperationBody(context, input))
        // The header is added only for a body that is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

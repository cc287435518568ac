/*
 * Builds the outgoing HTTP request for the SSH public key upload: a POST to the root path whose
 * body holds the form-encoded bytes from serializeUploadSSHPublicKeyOperationBody, marked as
 * form-urlencoded content.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UploadSshPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UploadSSHPublicKeyOperationSerializer : HttpSerialize<UploadSshPublicKeyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UploadSshPublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUploadSSHPublicKeyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the header only when none is present, so a Content-Type that is
            // already set is kept.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

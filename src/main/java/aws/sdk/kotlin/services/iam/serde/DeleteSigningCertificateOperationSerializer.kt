/*
 * Builds the HTTP request for the DeleteSigningCertificate call as a form-encoded POST to the root
 * path. serialize sets the method and path, then fills the body from
 * serializeDeleteSigningCertificateOperationBody. That function writes the Action and Version
 * literals from OBJ_DESCRIPTOR plus each non-null request field under its descriptor's form name.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSigningCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteSigningCertificateOperationSerializer : HttpSerializer.NonStreaming<DeleteSigningCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSigningCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteSigningCertificateOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set, and an Empty body gets no
            // Content-Type at all.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CertificateId"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * The QueryLiteral traits add fixed Action and Version pairs to the body, which tell the service
 * which operation and API version are meant.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DeleteSigningCertificateRequest"))
    trait(QueryLiteral("Action", "DeleteSigningCertificate"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(CERTIFICATEID_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

private fun serializeDeleteSigningCertificateOperationBody(context: ExecutionContext, input: DeleteSigningCertificateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped entirely. For certificateId "abc" and userName "bob", the body
        // holds CertificateId=abc and UserName=bob alongside Action=DeleteSigningCertificate and
        // Version=2010-05-08.
        input.certificateId?.let { field(CERTIFICATEID_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for UploadSigningCertificate, which is a POST to "/" with a
 * form-URL-encoded body. serialize gets the body bytes from
 * serializeUploadSigningCertificateOperationBody, wraps them in ByteArrayContent and marks them as
 * form data. The body carries constant Action and Version pairs plus CertificateBody and UserName
 * from the request.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UploadSigningCertificateOperationSerializer: HttpSerialize<UploadSigningCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UploadSigningCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeUploadSigningCertificateOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The content type is added only when the body is not the Empty kind. setMissing leaves a
        // Content-Type header that is already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeUploadSigningCertificateOperationBody(context: ExecutionContext, input: UploadSigningCertificateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val certificateBodyDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CertificateBody"))
    val userNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UploadSigningCertificateRequest"))
        // Both QueryLiteral traits emit fixed Action and Version pairs in every body, whatever the
        // input holds.
        trait(QueryLiteral("Action", "UploadSigningCertificate"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(certificateBodyDescriptor)
        field(userNameDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the body entirely rather than written as an empty value. For
        // example, a request with only userName set produces a body with Action, Version and
        // UserName, in the order the fields are written.
        input.certificateBody?.let { field(certificateBodyDescriptor, it) }
        input.userName?.let { field(userNameDescriptor, it) }
    }
    return serializer.toByteArray()
}

/*
 * Encodes an UploadSigningCertificateRequest as a form-url body. The field descriptors map the two
 * request properties to their wire names, and the object descriptor adds fixed Action and Version
 * pairs. serializeUploadSigningCertificateOperationBody then writes all of this into the byte
 * array that the operation serializer sends.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CERTIFICATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CertificateBody"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * The QueryLiteral traits belong to the struct descriptor rather than to the input, so they are
 * written even when both fields are null.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UploadSigningCertificateRequest"))
    trait(QueryLiteral("Action", "UploadSigningCertificate"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(CERTIFICATEBODY_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeUploadSigningCertificateOperationBody(context: ExecutionContext, input: UploadSigningCertificateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with only userName set yields the literal
        // pairs plus a single UserName pair.
        input.certificateBody?.let { field(CERTIFICATEBODY_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

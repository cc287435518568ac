/*
 * Encodes an UpdateSigningCertificate request as a form body. The object descriptor supplies the
 * Action and version literals and the CertificateId, Status and UserName field names. The body
 * function writes only the request members that are set and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSigningCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CertificateId"))

/**
 * This has the enum kind: the body passes the StatusType's value string, not its constant name.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Status"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateSigningCertificateRequest"))
    // These literals are written into every body regardless of input, so a request with no members
    // set still carries the action and the API version.
    trait(QueryLiteral("Action", "UpdateSigningCertificate"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(CERTIFICATEID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeUpdateSigningCertificateOperationBody(context: ExecutionContext, input: UpdateSigningCertificateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the form.
        input.certificateId?.let { field(CERTIFICATEID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

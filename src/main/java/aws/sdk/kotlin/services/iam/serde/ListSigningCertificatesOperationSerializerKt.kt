/*
 * Encodes a ListSigningCertificatesRequest as a form-url body. It describes the three request
 * fields and the fixed Action and Version pairs in one object descriptor, then writes each
 * non-null field through FormUrlSerializer and returns the serializer's bytes.
 */
@file:JvmName("ListSigningCertificatesOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSigningCertificatesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListSigningCertificatesOperationBody(context: ExecutionContext, input: ListSigningCertificatesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

    // The QueryLiteral traits attach the fixed Action and Version pairs to the struct description,
    // so they come from the descriptor and not from the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListSigningCertificatesRequest"))
        trait(QueryLiteral("Action", "ListSigningCertificates"))
        trait(QueryLiteral("Version", "2010-05-08"))

        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // Each property is written only when it is non-null; a null marker, for example, leaves no
    // Marker pair in the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

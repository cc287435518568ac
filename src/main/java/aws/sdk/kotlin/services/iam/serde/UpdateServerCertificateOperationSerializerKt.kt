/*
 * Encodes an UpdateServerCertificateRequest as a form-urlencoded body. The three field descriptors
 * supply the form keys, and the object descriptor ties them to the Action and Version literals.
 * serializeUpdateServerCertificateOperationBody writes each set member between beginStruct and
 * endStruct.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateServerCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val NEWPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewPath"))
private val NEWSERVERCERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewServerCertificateName"))
private val SERVERCERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerCertificateName"))

/**
 * The Action and Version traits go into the body of every request, even one whose three members
 * are all null.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateServerCertificateRequest"))
    trait(QueryLiteral("Action", "UpdateServerCertificate"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(NEWPATH_DESCRIPTOR)
    field(NEWSERVERCERTIFICATENAME_DESCRIPTOR)
    field(SERVERCERTIFICATENAME_DESCRIPTOR)
}

internal fun serializeUpdateServerCertificateOperationBody(context: ExecutionContext, input: UpdateServerCertificateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member is left out of the form: the name or path that it would change stays as it is.
    input.newPath?.let { struct.field(NEWPATH_DESCRIPTOR, it) }
    input.newServerCertificateName?.let { struct.field(NEWSERVERCERTIFICATENAME_DESCRIPTOR, it) }
    // For example, with only newPath and serverCertificateName set, the body holds Action,
    // Version, NewPath and ServerCertificateName.
    input.serverCertificateName?.let { struct.field(SERVERCERTIFICATENAME_DESCRIPTOR, it) }
    // endStruct closes the struct before toByteArray reads out the bytes.
    struct.endStruct()
    return serializer.toByteArray()
}

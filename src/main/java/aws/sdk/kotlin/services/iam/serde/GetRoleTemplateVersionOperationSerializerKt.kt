/*
 * Turns a GetRoleTemplateVersionRequest into form-url-encoded bytes. The two field descriptors
 * give each member's form key and value kind, OBJ_DESCRIPTOR adds the Action and API version
 * literals, and serializeGetRoleTemplateVersionOperationBody writes a pair only for members that
 * are set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRoleTemplateVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateArn"))
/**
 * Integer kind, so a minor version of 3 is written as the pair TemplateMinorVersion=3.
 */
private val TEMPLATEMINORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("TemplateMinorVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetRoleTemplateVersionRequest"))
    // These fixed pairs name the operation and are written whatever the input holds.
    trait(QueryLiteral("Action", "GetRoleTemplateVersion"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(TEMPLATEARN_DESCRIPTOR)
    field(TEMPLATEMINORVERSION_DESCRIPTOR)
}

internal fun serializeGetRoleTemplateVersionOperationBody(context: ExecutionContext, input: GetRoleTemplateVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes no pair, so a request with neither member set still carries only
        // the Action and Version pairs.
        input.templateArn?.let { field(TEMPLATEARN_DESCRIPTOR, it) }
        input.templateMinorVersion?.let { field(TEMPLATEMINORVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

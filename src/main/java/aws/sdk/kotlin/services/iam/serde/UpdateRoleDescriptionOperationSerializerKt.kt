package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateRoleDescriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))

private val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))

/**
 * The Action and Version literals are written into every body, even when no member is set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateRoleDescriptionRequest"))
    trait(QueryLiteral("Action", "UpdateRoleDescription"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(DESCRIPTION_DESCRIPTOR)
    field(ROLENAME_DESCRIPTOR)
}

internal fun serializeUpdateRoleDescriptionOperationBody(context: ExecutionContext, input: UpdateRoleDescriptionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // beginStruct and endStruct are called directly here, so every field must be written between
    // them.
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)

    // A null member is left out of the body; an empty description is sent as an empty value.
    input.description?.let { objWriter.field(DESCRIPTION_DESCRIPTOR, it) }
    // A null role name is likewise left out of the body.
    input.roleName?.let { objWriter.field(ROLENAME_DESCRIPTOR, it) }

    // toByteArray is called only after endStruct closes the struct.
    objWriter.endStruct()
    return serializer.toByteArray()
}

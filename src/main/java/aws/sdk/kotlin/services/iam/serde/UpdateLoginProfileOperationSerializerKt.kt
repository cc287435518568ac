/*
 * Encodes an UpdateLoginProfileRequest as a form-urlencoded body. The field descriptors map
 * Password, PasswordResetRequired and UserName to their form keys. The object descriptor adds
 * fixed Action and Version literals. The serializer walks the request once and skips any null
 * property.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateLoginProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Password"))

/**
 * This field is declared with the Boolean kind, so the serializer writes it as a boolean value
 * rather than as free text.
 */
private val PASSWORDRESETREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("PasswordResetRequired"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateLoginProfileRequest"))
    trait(QueryLiteral("Action", "UpdateLoginProfile"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(PASSWORD_DESCRIPTOR)
    field(PASSWORDRESETREQUIRED_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeUpdateLoginProfileOperationBody(context: ExecutionContext, input: UpdateLoginProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        // Only null is skipped, so passwordResetRequired = false is still written as a field.
        input.passwordResetRequired?.let { field(PASSWORDRESETREQUIRED_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

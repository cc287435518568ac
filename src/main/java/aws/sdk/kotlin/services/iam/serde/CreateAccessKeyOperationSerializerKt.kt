/*
 * Encodes a CreateAccessKeyRequest as a form-url body. The object descriptor carries the Action
 * and Version query literals, which are written for the struct, and the single UserName field. The
 * body function opens the struct, adds UserName only when it is non-null, closes the struct and
 * returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateAccessKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val USERNAME_DESCR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJECT_DESCR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("CreateAccessKeyRequest"))
    trait(QueryLiteral("Action", "CreateAccessKey"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(USERNAME_DESCR)
}

internal fun serializeCreateAccessKeyOperationBody(context: ExecutionContext, input: CreateAccessKeyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objWriter = serializer.beginStruct(OBJECT_DESCR)

    input.userName?.let { it0 -> objWriter.field(USERNAME_DESCR, it0) }

    objWriter.endStruct()
    return serializer.toByteArray()
}

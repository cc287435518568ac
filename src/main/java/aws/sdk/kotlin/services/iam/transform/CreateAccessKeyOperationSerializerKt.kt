/*
 * Encodes a CreateAccessKeyRequest as a form-url body. The object descriptor carries fixed Action
 * and Version query literals, and the struct serializer writes these together with the optional
 * UserName field. The result is returned as raw bytes for the operation serializer to send.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateAccessKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateAccessKeyOperationBody(
    context: ExecutionContext,
    input: CreateAccessKeyRequest,
): ByteArray {
    val serializer = FormUrlSerializer()
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateAccessKeyRequest"))
        // These literals go into every body whatever the input, giving pairs such as
        // Action=CreateAccessKey and Version=2010-05-08.
        trait(QueryLiteral("Action", "CreateAccessKey"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null userName leaves the UserName field out entirely rather than writing an empty
        // value.
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

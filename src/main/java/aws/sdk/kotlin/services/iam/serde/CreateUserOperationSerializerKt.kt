/*
 * Encodes a CreateUserRequest as a form-urlencoded body for the query protocol. Each call builds
 * new field descriptors and groups them in an object descriptor. That descriptor's QueryLiteral
 * traits carry the fixed Action and Version pairs. The struct block then writes only the request
 * properties that are non-null, and the function returns the bytes the serializer has gathered.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateUserOperationBody(context: ExecutionContext, input: CreateUserRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Path"))
    val PERMISSIONSBOUNDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PermissionsBoundary"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateUserRequest"))
        // These Action and Version literals belong to the descriptor itself, so they do not depend
        // on any property of the input.
        trait(QueryLiteral("Action", "CreateUser"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(PATH_DESCRIPTOR)
        field(PERMISSIONSBOUNDARY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so the body carries only the parameters the caller set.
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        input.permissionsBoundary?.let { field(PERMISSIONSBOUNDARY_DESCRIPTOR, it) }
        // A null tags list writes nothing here. Each tag's encoding is handed to
        // serializeTagDocument through asSdkSerializable.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

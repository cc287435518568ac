/*
 * Encodes a CreateGroupRequest as a form-url body for the request serializer. A descriptor lists
 * the two string fields and carries the Action and Version query literals, and then each non-null
 * field of the input is written.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateGroupOperationBody(context: ExecutionContext, input: CreateGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Path"))
    // The object descriptor ties the struct name, the fixed Action and Version pairs and both
    // field descriptors together, so serializeStruct can emit them in one pass.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateGroupRequest"))
        trait(QueryLiteral("Action", "CreateGroup"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(GROUPNAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null groupName or path is skipped, so it adds no pair to the body instead of an empty
        // value.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

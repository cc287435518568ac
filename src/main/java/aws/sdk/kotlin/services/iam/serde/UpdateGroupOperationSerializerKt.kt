/*
 * Encodes an UpdateGroupRequest as a form-urlencoded body. Each field descriptor names one form
 * key. The object descriptor carries fixed Action and Version literals, which identify the
 * operation whatever the input holds. The serializer makes one pass over the request and writes
 * only the properties that are non-null.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))

private val NEWGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewGroupName"))

private val NEWPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewPath"))

/**
 * The QueryLiteral traits are constant values tied to the object descriptor, not read from the
 * request.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateGroupRequest"))
    trait(QueryLiteral("Action", "UpdateGroup"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(GROUPNAME_DESCRIPTOR)
    field(NEWGROUPNAME_DESCRIPTOR)
    field(NEWPATH_DESCRIPTOR)
}

internal fun serializeUpdateGroupOperationBody(context: ExecutionContext, input: UpdateGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is skipped rather than written as an empty value. For example, a request
        // with only groupName set produces a single GroupName field from the input.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.newGroupName?.let { field(NEWGROUPNAME_DESCRIPTOR, it) }
        input.newPath?.let { field(NEWPATH_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

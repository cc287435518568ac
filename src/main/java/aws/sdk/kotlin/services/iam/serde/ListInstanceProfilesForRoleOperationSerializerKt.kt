/*
 * Builds the form-URL-encoded body for ListInstanceProfilesForRole. The descriptors name the three
 * request fields and carry the Action and Version literals, and the function writes whichever
 * fields are set and returns the bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesForRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
private val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListInstanceProfilesForRoleRequest"))
    trait(QueryLiteral("Action", "ListInstanceProfilesForRole"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(ROLENAME_DESCRIPTOR)
}

internal fun serializeListInstanceProfilesForRoleOperationBody(context: ExecutionContext, input: ListInstanceProfilesForRoleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fields are written in the order of these calls, and a null one is left out; a request
    // holding only RoleName yields the two literals plus a RoleName pair, with no Marker or
    // MaxItems pair.
    input.marker?.let { root.field(MARKER_DESCRIPTOR, it) }
    input.maxItems?.let { root.field(MAXITEMS_DESCRIPTOR, it) }
    input.roleName?.let { root.field(ROLENAME_DESCRIPTOR, it) }
    root.endStruct()
    return serializer.toByteArray()
}

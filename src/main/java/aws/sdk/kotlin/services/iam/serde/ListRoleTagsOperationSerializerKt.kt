/*
 * Encodes a ListRoleTags request as a form-urlencoded body. The field descriptors and the object
 * descriptor give the wire names. The object descriptor also adds the fixed Action and Version
 * pairs. serializeListRoleTagsOperationBody writes each non-null request property through a
 * FormUrlSerializer and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListRoleTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
private val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))
/**
 * The QueryLiteral traits put Action=ListRoleTags and the Version pair into the body whatever the
 * request holds, so they must not also be declared as fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListRoleTagsRequest"))
    trait(QueryLiteral("Action", "ListRoleTags"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(ROLENAME_DESCRIPTOR)
}
internal fun serializeListRoleTagsOperationBody(context: ExecutionContext, input: ListRoleTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written empty, so an unset marker or maxItems
        // leaves no key in the body.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

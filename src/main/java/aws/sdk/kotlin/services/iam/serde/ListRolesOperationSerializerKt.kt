/*
 * Encodes a ListRoles request as a form-urlencoded body. Marker, MaxItems and PathPrefix each get
 * a field descriptor. The object descriptor adds the fixed Action and Version pairs.
 * serializeListRolesOperationBody writes the non-null properties through a FormUrlSerializer and
 * returns the bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListRolesRequest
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
private val PATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PathPrefix"))
/**
 * Action=ListRoles and the Version literal come from these traits rather than from the request, so
 * every body built here carries them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListRolesRequest"))
    trait(QueryLiteral("Action", "ListRoles"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
}
internal fun serializeListRolesOperationBody(context: ExecutionContext, input: ListRolesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so a request with only pathPrefix set
        // yields just the literals plus PathPrefix.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.pathPrefix?.let { field(PATHPREFIX_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

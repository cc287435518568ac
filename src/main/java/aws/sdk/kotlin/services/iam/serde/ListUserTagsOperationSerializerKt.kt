/*
 * Encodes a ListUserTagsRequest as form-url bytes. The field descriptors name each wire key, and
 * the object descriptor adds the fixed Action and Version literals. serializeStruct then writes
 * only the fields the request actually sets.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListUserTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListUserTagsOperationBody(context: ExecutionContext, input: ListUserTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // These descriptors are rebuilt on every call, and their serial names, not the Kotlin property
    // names, become the form keys.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListUserTagsRequest"))
        trait(QueryLiteral("Action", "ListUserTags"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an unset marker, maxItems or userName is left out of the
        // body rather than sent empty.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

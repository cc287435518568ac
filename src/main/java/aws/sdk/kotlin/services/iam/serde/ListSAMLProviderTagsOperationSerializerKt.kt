/*
 * Turns a ListSamlProviderTagsRequest into the form-encoded request body. The field descriptors
 * give each member's form name and kind, and OBJ_DESCRIPTOR adds the Action and Version literal
 * pairs. serializeListSAMLProviderTagsOperationBody writes the set members between beginStruct and
 * endStruct, then takes the bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSamlProviderTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
/**
 * MaxItems is the only Integer member; the other two are written as strings.
 */
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
private val SAMLPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SAMLProviderArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListSAMLProviderTagsRequest"))
    trait(QueryLiteral("Action", "ListSAMLProviderTags"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(SAMLPROVIDERARN_DESCRIPTOR)
}

/**
 * Example: with only maxItems set to 50, the body holds the Action and Version pairs and
 * MaxItems=50, and it has no Marker or SAMLProviderArn pair.
 */
internal fun serializeListSAMLProviderTagsOperationBody(context: ExecutionContext, input: ListSamlProviderTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member is left out of the form.
    input.marker?.let { struct.field(MARKER_DESCRIPTOR, it) }
    input.maxItems?.let { struct.field(MAXITEMS_DESCRIPTOR, it) }
    input.samlProviderArn?.let { struct.field(SAMLPROVIDERARN_DESCRIPTOR, it) }
    struct.endStruct()
    // The bytes are taken only after endStruct has closed the struct.
    return serializer.toByteArray()
}

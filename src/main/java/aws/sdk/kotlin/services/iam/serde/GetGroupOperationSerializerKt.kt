/*
 * Encodes a GetGroup request as a URL-encoded form: three field descriptors name the form keys,
 * OBJ_DESCRIPTOR adds the Action and Version literals, and serializeGetGroupOperationBody writes
 * whichever fields are set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
/**
 * MaxItems is an Integer kind, so a value of 50 goes out as MaxItems=50.
 */
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

/**
 * The Action and Version literals are always written, so even a request with no fields set yields
 * a non-empty body naming GetGroup.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetGroupRequest"))
    trait(QueryLiteral("Action", "GetGroup"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(GROUPNAME_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
}

internal fun serializeGetGroupOperationBody(context: ExecutionContext, input: GetGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out; for groupName "admins", maxItems 50 and no marker, the form
        // gains GroupName=admins and MaxItems=50 and no Marker key.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        // A Marker from an earlier truncated GetGroup answer asks for the next page.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

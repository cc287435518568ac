/*
 * Builds the form-urlencoded body for ListMFADeviceTags. Descriptors for Marker, MaxItems and
 * SerialNumber give each member its wire key and kind. OBJ_DESCRIPTOR adds them to the struct name
 * and the Action and Version literals. The body function writes the members that are set and
 * returns the bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListMfaDeviceTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

/**
 * SerialNumber is the request's String member, stored on the model as serialNumber.
 */
private val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SerialNumber"))

/**
 * The Action and Version literals come from these traits, so they are part of the body even when
 * all three members are null.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListMFADeviceTagsRequest"))
    trait(QueryLiteral("Action", "ListMFADeviceTags"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(SERIALNUMBER_DESCRIPTOR)
}

/**
 * The context is not read, and the request type is ListMfaDeviceTagsRequest even though the wire
 * names use MFA.
 */
internal fun serializeListMFADeviceTagsOperationBody(context: ExecutionContext, input: ListMfaDeviceTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // serializeStruct opens the struct, runs the block and closes it again, so each field is
    // written inside the struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the form.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.serialNumber?.let { field(SERIALNUMBER_DESCRIPTOR, it) }
    }
    // The bytes are read only after the struct has been closed.
    return serializer.toByteArray()
}

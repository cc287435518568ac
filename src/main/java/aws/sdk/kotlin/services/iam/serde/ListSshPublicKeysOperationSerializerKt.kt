/*
 * Encodes a ListSshPublicKeysRequest as a form body. Three field descriptors name Marker, MaxItems
 * and UserName, and OBJ_DESCRIPTOR adds the Action and Version literal pairs.
 * serializeListSshPublicKeysOperationBody writes each non-null member inside serializeStruct and
 * then returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSshPublicKeysRequest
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

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * The two QueryLiteral traits are fixed on the descriptor, so no request member sets Action or
 * Version.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListSSHPublicKeysRequest"))
    trait(QueryLiteral("Action", "ListSSHPublicKeys"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

/**
 * Example: a request with only userName set yields a body with the Action and Version pairs and
 * one UserName pair; Marker and MaxItems are absent.
 */
internal fun serializeListSshPublicKeysOperationBody(context: ExecutionContext, input: ListSshPublicKeysRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the form.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

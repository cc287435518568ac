/*
 * Encodes a ListAccessKeysRequest as a form-url body. The Action and Version query literals come
 * from the object descriptor's traits, and Marker, MaxItems and UserName are written only when
 * they are set.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListAccessKeysRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAccessKeysOperationBody(context: ExecutionContext, input: ListAccessKeysRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListAccessKeysRequest"))
        trait(QueryLiteral ("Action", "ListAccessKeys"))
        trait(QueryLiteral ("Version", "2010-05-08"))
        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

  // The descriptors are rebuilt on each call and used only within this struct.
  serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted entirely rather than written as empty values. For example, a
        // request with only maxItems = 10 produces the Action and Version literals plus
        // MaxItems=10.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    // The returned bytes are everything written into the serializer by the struct block above.
    return serializer.toByteArray()
}

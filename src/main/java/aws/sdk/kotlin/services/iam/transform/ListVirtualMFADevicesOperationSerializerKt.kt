/*
 * Builds the form-URL-encoded body for the IAM ListVirtualMFADevices request. Each call creates
 * descriptors for three optional fields and a struct descriptor that carries the Action and
 * Version query literals as traits. It then writes each input field that is set and returns the
 * bytes the serializer has collected.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListVirtualMfaDevicesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListVirtualMFADevicesOperationBody(context: ExecutionContext, input: ListVirtualMfaDevicesRequest): ByteArray {
  val serializer = FormUrlSerializer()

  val ASSIGNMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AssignmentStatus"))
  val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
  val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListVirtualMFADevicesRequest"))
    trait(QueryLiteral("Action", "ListVirtualMFADevices"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ASSIGNMENTSTATUS_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
  }

  serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // The enum is written as its value string, not its Kotlin name. A null field adds no key at
    // all, so an input with every field null writes none of these three keys.
    input.assignmentStatus?.let{field(ASSIGNMENTSTATUS_DESCRIPTOR, it.value )}
    input.marker?.let{field(MARKER_DESCRIPTOR, it )}
    input.maxItems?.let{field(MAXITEMS_DESCRIPTOR, it )}
  }
  // This is read only after serializeStruct has returned, so all fields written in the block are
  // in the bytes.
  return serializer.toByteArray()
}

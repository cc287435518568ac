/*
 * Encodes a TagMFADevice request as form-URL data. Two field descriptors and an object descriptor
 * with fixed Action and Version literals drive a FormUrlSerializer. The serializer writes the
 * serial number and then each tag, and its bytes become the request body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagMfaDeviceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SerialNumber"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("TagMFADeviceRequest"))
    trait(QueryLiteral("Action", "TagMFADevice"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(SERIALNUMBER_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeTagMFADeviceOperationBody(context: ExecutionContext, input: TagMfaDeviceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serial number is left out of the body rather than sent as an empty value.
        input.serialNumber?.let { field(SERIALNUMBER_DESCRIPTOR, it) }
        // A null tag list skips the Tags field entirely. Otherwise every element goes through
        // serializeTagDocument, the same encoder used for instance profile tags.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

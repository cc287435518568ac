/*
 * Builds the form-URL-encoded request body for the TagInstanceProfile call. The two field
 * descriptors name the request fields, and the object descriptor adds fixed Action and Version
 * literals. The function then writes the profile name and each tag in list order and returns the
 * encoded bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagInstanceProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstanceProfileName"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

/**
 * Action and Version are fixed literals on the object descriptor rather than fields of the
 * request, so callers never set them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("TagInstanceProfileRequest"))
    trait(QueryLiteral("Action", "TagInstanceProfile"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(INSTANCEPROFILENAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeTagInstanceProfileOperationBody(context: ExecutionContext, input: TagInstanceProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null profile name is left out of the body entirely rather than written as an empty
        // value.
        input.instanceProfileName?.let { field(INSTANCEPROFILENAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is encoded by serializeTagDocument, the same encoder the
                    // TagMFADevice body uses, so a change there affects both operations.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Encodes a TagUserRequest as a form-urlencoded body. The object descriptor names the request and
 * carries the Action and Version literals, and the two field descriptors supply the form keys.
 * serializeTagUserOperationBody writes the request against these descriptors.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * Action and Version come from these traits, so they are written no matter which members are set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("TagUserRequest"))
    trait(QueryLiteral("Action", "TagUser"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(TAGS_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeTagUserOperationBody(context: ExecutionContext, input: TagUserRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null tags list writes no Tags entries at all; each tag goes as Tags.member.N.Key/Value.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is written by serializeTagDocument, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // A null user name is left out of the body rather than sent as an empty value.
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    // serializeStruct has closed the struct by this point, so these bytes are the complete body.
    return serializer.toByteArray()
}

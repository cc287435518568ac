/*
 * Describes the form-URL shape of a TagOpenIDConnectProvider request and writes a request into
 * that shape as bytes. The object descriptor carries the form name and the fixed Action and
 * Version literals. The two field descriptors name the keys for the ARN and the tag list, and the
 * body function walks the request against these descriptors.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagOpenIdConnectProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OpenIDConnectProviderArnDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OpenIDConnectProviderArn"))

private val TagsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("TagOpenIDConnectProviderRequest"))
    trait(QueryLiteral("Action", "TagOpenIDConnectProvider"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(OpenIDConnectProviderArnDescriptor)
    field(TagsDescriptor)
}

internal fun serializeTagOpenIDConnectProviderOperationBody(context: ExecutionContext, input: TagOpenIdConnectProviderRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN or a null tag list writes no key at all. Only the properties that are set are
        // emitted.
        input.openIdConnectProviderArn?.let { field(OpenIDConnectProviderArnDescriptor, it) }
        // Each tag is written as a member of the Tags list through serializeTagDocument, in the
        // order the list holds them.
        input.tags?.let { listField(TagsDescriptor) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument)) } } }
    }
    return serializer.toByteArray()
}

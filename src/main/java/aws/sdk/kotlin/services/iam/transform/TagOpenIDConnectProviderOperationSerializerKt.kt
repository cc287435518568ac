/*
 * Encodes a TagOpenIdConnectProviderRequest as a form-url query body. The object descriptor adds
 * fixed Action and Version literals alongside the two request fields. Null fields are left out of
 * the output. The returned bytes become the POST body in
 * TagOpenIDConnectProviderOperationSerializer.
 */
package aws.sdk.kotlin.services.iam.transform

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

internal fun serializeTagOpenIDConnectProviderOperationBody(context: ExecutionContext, input: TagOpenIdConnectProviderRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    val OPENIDCONNECTPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OpenIDConnectProviderArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

    // The descriptors are rebuilt on each call. The QueryLiteral traits make every body name the
    // operation and API version regardless of input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TagOpenIDConnectProviderRequest"))
    	trait(QueryLiteral("Action", "TagOpenIDConnectProvider"))
    	trait(QueryLiteral("Version", "2010-05-08"))
        field(OPENIDCONNECTPROVIDERARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no key at all rather than an empty value.
        input.openIdConnectProviderArn?.let { field(OPENIDCONNECTPROVIDERARN_DESCRIPTOR, it) }
        if (input.tags != null) {
            // A null tag list is omitted. An empty list still opens the list field, and each
            // element is encoded through serializeTagDocument.
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}

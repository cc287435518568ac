/*
 * Encodes a CreateSamlProviderRequest as a form-URL body. Each field descriptor names one request
 * member. The object descriptor groups these members and adds the Action and Version literals that
 * every body for this operation carries. serializeCreateSAMLProviderOperationBody opens the struct
 * with that descriptor, writes only the non-null members, and closes the struct before returning
 * the bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val ADDPRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AddPrivateKey"))

private val ASSERTIONENCRYPTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AssertionEncryptionMode"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Name"))

private val SAMLMETADATADOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SAMLMetadataDocument"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("CreateSAMLProviderRequest"))
    trait(QueryLiteral("Action", "CreateSAMLProvider"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ADDPRIVATEKEY_DESCRIPTOR)
    field(ASSERTIONENCRYPTIONMODE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SAMLMETADATADOCUMENT_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateSAMLProviderOperationBody(context: ExecutionContext, input: CreateSamlProviderRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.addPrivateKey?.let { objWriter.field(ADDPRIVATEKEY_DESCRIPTOR, it) }
    // The enum is written through its value property rather than the Kotlin constant.
    input.assertionEncryptionMode?.let { objWriter.field(ASSERTIONENCRYPTIONMODE_DESCRIPTOR, it.value) }
    input.name?.let { objWriter.field(NAME_DESCRIPTOR, it) }
    input.samlMetadataDocument?.let { objWriter.field(SAMLMETADATADOCUMENT_DESCRIPTOR, it) }
    // Each tag is written through serializeTagDocument as one element of the Tags list. A null
    // list leaves the field out entirely.
    input.tags?.let { it0 ->
        objWriter.listField(TAGS_DESCRIPTOR) {
            for (el0 in it0) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    // The struct is closed before the bytes are taken. The order is beginStruct, then the fields,
    // then endStruct, then toByteArray.
    objWriter.endStruct()
    return serializer.toByteArray()
}

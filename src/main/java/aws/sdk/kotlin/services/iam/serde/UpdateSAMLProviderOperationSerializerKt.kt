/*
 * Encodes an UpdateSamlProviderRequest as form-url bytes for the request body. The five field
 * descriptors pair each request property with its form key and serial kind. OBJ_DESCRIPTOR groups
 * them with the Action and Version query literals that name the operation, and
 * serializeUpdateSAMLProviderOperationBody walks the input against that descriptor.
 */
@file:JvmName("UpdateSAMLProviderOperationSerializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UpdateSamlProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ADDPRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AddPrivateKey"))

private val ASSERTIONENCRYPTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AssertionEncryptionMode"))

private val REMOVEPRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RemovePrivateKey"))

private val SAMLMETADATADOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SAMLMetadataDocument"))

private val SAMLPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SAMLProviderArn"))

/**
 * The QueryLiteral traits belong to the struct descriptor, not to the input, so they are the same
 * for every request serialized with it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("UpdateSAMLProviderRequest"))
    trait(QueryLiteral("Action", "UpdateSAMLProvider"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ADDPRIVATEKEY_DESCRIPTOR)
    field(ASSERTIONENCRYPTIONMODE_DESCRIPTOR)
    field(REMOVEPRIVATEKEY_DESCRIPTOR)
    field(SAMLMETADATADOCUMENT_DESCRIPTOR)
    field(SAMLPROVIDERARN_DESCRIPTOR)
}

internal fun serializeUpdateSAMLProviderOperationBody(context: ExecutionContext, input: UpdateSamlProviderRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a request with only
        // samlProviderArn set yields just the SAMLProviderArn field among these five.
        input.addPrivateKey?.let { field(ADDPRIVATEKEY_DESCRIPTOR, it) }
        // The enum is written through its value string rather than its Kotlin name.
        input.assertionEncryptionMode?.let { field(ASSERTIONENCRYPTIONMODE_DESCRIPTOR, it.value) }
        input.removePrivateKey?.let { field(REMOVEPRIVATEKEY_DESCRIPTOR, it) }
        input.samlMetadataDocument?.let { field(SAMLMETADATADOCUMENT_DESCRIPTOR, it) }
        input.samlProviderArn?.let { field(SAMLPROVIDERARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Serializes a DeleteSamlProviderRequest to form-URL bytes with one optional field,
 * SAMLProviderArn, alongside the Action and Version literals declared on OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSamlProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteSAMLProviderOperationBody(context: ExecutionContext, input: DeleteSamlProviderRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null samlProviderArn is omitted entirely, leaving only the Action and Version literals
        // in the body.
        input.samlProviderArn?.let { field(SAMLPROVIDERARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * The serial name sets the wire key, so the property samlProviderArn is written under
 * SAMLProviderArn.
 */
private val SAMLPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SAMLProviderArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DeleteSAMLProviderRequest"))
    trait(QueryLiteral("Action", "DeleteSAMLProvider"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(SAMLPROVIDERARN_DESCRIPTOR)
}

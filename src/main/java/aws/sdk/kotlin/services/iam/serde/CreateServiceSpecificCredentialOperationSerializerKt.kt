/*
 * Encodes a CreateServiceSpecificCredentialRequest into form-urlencoded bytes for the operation
 * serializer. Field descriptors give each property its wire name and kind. OBJ_DESCRIPTOR groups
 * them under fixed Action and Version literals. The body function writes the non-null properties
 * against it.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceSpecificCredentialRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * CredentialAgeDays is declared with the Integer kind, while the other two fields are strings.
 */
private val CREDENTIALAGEDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("CredentialAgeDays"))

private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceName"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("CreateServiceSpecificCredentialRequest"))
    trait(QueryLiteral("Action", "CreateServiceSpecificCredential"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(CREDENTIALAGEDAYS_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeCreateServiceSpecificCredentialOperationBody(context: ExecutionContext, input: CreateServiceSpecificCredentialRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null skips a field: a credentialAgeDays of 0 is still written. A request with just
        // serviceName set sends the literals plus ServiceName.
        input.credentialAgeDays?.also { field(CREDENTIALAGEDAYS_DESCRIPTOR, it) }
        input.serviceName?.also { field(SERVICENAME_DESCRIPTOR, it) }
        input.userName?.also { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

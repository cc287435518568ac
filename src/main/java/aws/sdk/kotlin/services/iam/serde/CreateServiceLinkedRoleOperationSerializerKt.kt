/*
 * Encodes a CreateServiceLinkedRoleRequest as form-urlencoded bytes for the operation serializer.
 * Three field descriptors give each request property its wire name. OBJ_DESCRIPTOR groups them
 * with fixed Action and Version query literals. serializeCreateServiceLinkedRoleOperationBody
 * walks the request against that descriptor and returns the bytes for the HTTP body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AWSSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AWSServiceName"))

private val CUSTOMSUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CustomSuffix"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))

/**
 * The QueryLiteral traits belong to the object descriptor, not to the input, so they go with every
 * body built from this descriptor, whatever the request holds.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("CreateServiceLinkedRoleRequest"))
    trait(QueryLiteral("Action", "CreateServiceLinkedRole"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(AWSSERVICENAME_DESCRIPTOR)
    field(CUSTOMSUFFIX_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
}

internal fun serializeCreateServiceLinkedRoleOperationBody(context: ExecutionContext, input: CreateServiceLinkedRoleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written empty. For example, a request with only
        // awsServiceName set yields the literals plus AWSServiceName alone.
        input.awsServiceName?.also { field(AWSSERVICENAME_DESCRIPTOR, it) }
        input.customSuffix?.also { field(CUSTOMSUFFIX_DESCRIPTOR, it) }
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Encodes a CreateServiceLinkedRoleRequest as form-urlencoded bytes. A field descriptor names each
 * of the three string fields. The object descriptor adds the Action and Version query literals to
 * the struct. Only fields that are set are written, and the struct is closed before the buffer is
 * returned.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeCreateServiceLinkedRoleOperationBody(context: ExecutionContext, input: CreateServiceLinkedRoleRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val AWSSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AWSServiceName"))
    val CUSTOMSUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CustomSuffix"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    // The object descriptor's traits attach the Action and Version literals to the struct, while
    // its fields list which request properties may be written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateServiceLinkedRoleRequest"))
        trait(QueryLiteral("Action","CreateServiceLinkedRole"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(AWSSERVICENAME_DESCRIPTOR)
        field(CUSTOMSUFFIX_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }


    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out entirely rather than sent empty; a request with only awsServiceName
    // set produces no CustomSuffix or Description entries.
    input.awsServiceName?.let { structSerializer.field(AWSSERVICENAME_DESCRIPTOR, it) }
    input.customSuffix?.let { structSerializer.field(CUSTOMSUFFIX_DESCRIPTOR, it) }
    input.description?.let { structSerializer.field(DESCRIPTION_DESCRIPTOR, it) }
    // The struct must be ended before toByteArray is called so its encoding is complete.
    structSerializer.endStruct()
    return serializer.toByteArray()
}

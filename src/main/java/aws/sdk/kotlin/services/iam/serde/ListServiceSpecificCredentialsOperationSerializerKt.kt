/*
 * Encodes a ListServiceSpecificCredentialsRequest as a form-urlencoded body. Each field descriptor
 * names one parameter and its serial kind. The object descriptor adds the fixed Action and Version
 * literals. The serialize function writes only the fields that are set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServiceSpecificCredentialsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Serialize as x-www-form-urlencoded
private val ALLUSERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AllUsers"))

private val MARKER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

private val SERVICENAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceName"))

private val USERNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * Built once when the file loads and shared by every call. The QueryLiteral traits carry the
 * Action and Version pairs, which do not depend on the input.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = run {
    val builder = SdkObjectDescriptor.Builder()
    builder.trait(FormUrlSerialName("ListServiceSpecificCredentialsRequest"))
    builder.trait(QueryLiteral("Action", "ListServiceSpecificCredentials"))
    builder.trait(QueryLiteral("Version", "2010-05-08"))
    builder.field(ALLUSERS_DESCRIPTOR)
    builder.field(MARKER_DESCRIPTOR)
    builder.field(MAXITEMS_DESCRIPTOR)
    builder.field(SERVICENAME_DESCRIPTOR)
    builder.field(USERNAME_DESCRIPTOR)

    builder.build()
}

internal fun serializeListServiceSpecificCredentialsOperationBody(context: ExecutionContext, input: ListServiceSpecificCredentialsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null fields are skipped. A request with just userName set writes UserName alone
        // among the fields, while allUsers set to false is still written.
        input.allUsers?.let { field(ALLUSERS_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // maxItems goes out with Integer kind, matching MAXITEMS_DESCRIPTOR.
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    // The bytes are read after serializeStruct returns, once the block has written every set
    // field.
    return serializer.toByteArray()
}

/*
 * Builds the form-URL-encoded request body for the EnableMFADevice call. Four string field
 * descriptors and an object descriptor are defined once at file level, and
 * serializeEnableMFADeviceOperationBody walks a request through them with a FormUrlSerializer to
 * produce bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableMfaDeviceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTHENTICATIONCODE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AuthenticationCode1"))

private val AUTHENTICATIONCODE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AuthenticationCode2"))

private val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SerialNumber"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * Besides the four fields, the object descriptor carries two QueryLiteral traits, which are fixed
 * Action and Version pairs that do not come from the request.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("EnableMFADeviceRequest"))
    trait(QueryLiteral("Action", "EnableMFADevice"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(AUTHENTICATIONCODE1_DESCRIPTOR)
    field(AUTHENTICATIONCODE2_DESCRIPTOR)
    field(SERIALNUMBER_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeEnableMFADeviceOperationBody(context: ExecutionContext, input: EnableMfaDeviceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a request with just userName set
        // yields UserName as its only field pair.
        input.authenticationCode1?.let { field(AUTHENTICATIONCODE1_DESCRIPTOR, it) }
        input.authenticationCode2?.let { field(AUTHENTICATIONCODE2_DESCRIPTOR, it) }
        input.serialNumber?.let { field(SERIALNUMBER_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after the serializeStruct block has finished writing every field.
    return serializer.toByteArray()
}

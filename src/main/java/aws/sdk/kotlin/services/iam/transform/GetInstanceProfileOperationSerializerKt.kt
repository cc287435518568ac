/*
 * Turns a GetInstanceProfileRequest into a form-URL-encoded body. Each call builds a field
 * descriptor for the one input member and an object descriptor holding fixed Action and Version
 * literals. The serializer then writes one struct and returns its bytes.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetInstanceProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

// Operation shapes
internal fun serializeGetInstanceProfileOperationBody(context: ExecutionContext, input: GetInstanceProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val instanceProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstanceProfileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetInstanceProfileRequest"))
        // The Action and Version QueryLiteral traits are fixed pairs on the struct descriptor and
        // never depend on the input.
        trait(QueryLiteral("Action", "GetInstanceProfile"))
        trait(QueryLiteral("Version", "2010-05-08"))

        field(instanceProfileNameDescriptor)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null instanceProfileName writes no field, so the body then carries only what the
        // descriptor's literals supply.
        input.instanceProfileName?.let { field(instanceProfileNameDescriptor, it) }
    }.endStruct()

    return serializer.toByteArray()
}

/*
 * Builds the form-URL-encoded body for the IAM GetInstanceProfile call. A fixed object descriptor
 * supplies the Action and Version query literals, and the serializer function writes the one
 * optional name field between beginStruct and endStruct before returning the bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetInstanceProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val INSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstanceProfileName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetInstanceProfileRequest"))
    trait(QueryLiteral("Action", "GetInstanceProfile"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(INSTANCEPROFILENAME_DESCRIPTOR)
}

internal fun serializeGetInstanceProfileOperationBody(context: ExecutionContext, input: GetInstanceProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null instanceProfileName writes nothing, so the body then holds only the Action and
    // Version literals.
    input.instanceProfileName?.let { rootSerializer.field(INSTANCEPROFILENAME_DESCRIPTOR, it) }
    rootSerializer.endStruct()
    return serializer.toByteArray()
}

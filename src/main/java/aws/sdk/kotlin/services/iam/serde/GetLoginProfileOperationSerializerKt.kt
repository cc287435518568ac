/*
 * Encodes a GetLoginProfileRequest as a form-URL body: the object descriptor fixes
 * Action=GetLoginProfile and Version=2010-05-08, and the function adds UserName when present,
 * bracketed by beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetLoginProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * FormUrlSerialName sets the form key written for this string field.
 */
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetLoginProfileRequest"))
    trait(QueryLiteral("Action", "GetLoginProfile"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeGetLoginProfileOperationBody(context: ExecutionContext, input: GetLoginProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // With userName "bob" the body carries UserName=bob next to the two literals; a null userName
    // is left out entirely.
    input.userName?.let { rootSerializer.field(USERNAME_DESCRIPTOR, it) }
    rootSerializer.endStruct()
    return serializer.toByteArray()
}

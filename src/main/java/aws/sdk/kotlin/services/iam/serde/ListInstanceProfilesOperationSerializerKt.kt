/*
 * Form-url-encodes a ListInstanceProfilesRequest. The object descriptor adds fixed Action and
 * Version pairs to every body, and each field descriptor names the form key for one request
 * property.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
private val PATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PathPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListInstanceProfilesRequest"))
    trait(QueryLiteral("Action", "ListInstanceProfiles"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
}

internal fun serializeListInstanceProfilesOperationBody(context: ExecutionContext, input: ListInstanceProfilesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Null properties are skipped, so a request with only maxItems = 10 serializes to the Action
    // and Version literals plus MaxItems=10, with no Marker or PathPrefix key.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.pathPrefix?.let { field(PATHPREFIX_DESCRIPTOR, it) }
    }.endStruct()
    // The bytes go back to ListInstanceProfilesOperationSerializer, which wraps them as the HTTP
    // body.
    return serializer.toByteArray()
}

/*
 * Describes the ListOpenIDConnectProviderTags request for the form-url serializer and writes a
 * request into body bytes. The object descriptor lists the three input fields and attaches fixed
 * Action and Version literals. The function emits each field only when its value is non-null.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProviderTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

private val OPENIDCONNECTPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OpenIDConnectProviderArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListOpenIDConnectProviderTagsRequest"))
    trait(QueryLiteral("Action", "ListOpenIDConnectProviderTags"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(OPENIDCONNECTPROVIDERARN_DESCRIPTOR)
}

internal fun serializeListOpenIDConnectProviderTagsOperationBody(context: ExecutionContext, input: ListOpenIdConnectProviderTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are skipped; for example, a null marker, maxItems 50 and an ARN give a body with
    // MaxItems and OpenIDConnectProviderArn but no Marker.
    input.marker?.let { value ->
        struct.field(MARKER_DESCRIPTOR, value)
    }
    input.maxItems?.let { value ->
        struct.field(MAXITEMS_DESCRIPTOR, value)
    }
    input.openIdConnectProviderArn?.let { value ->
        struct.field(OPENIDCONNECTPROVIDERARN_DESCRIPTOR, value)
    }
    // The struct must be closed before toByteArray reads the serializer's output.
    struct.endStruct()
    return serializer.toByteArray()
}

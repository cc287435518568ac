/*
 * Builds the form-URL-encoded request body for the ListServerCertificateTags operation. Fixed
 * descriptors declare each field's wire name and kind, and a top-level object descriptor adds the
 * constant Action and Version query literals. The single function walks the request, writes only
 * the fields that are non-null, closes the struct and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
private val SERVERCERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerCertificateName"))

/**
 * The two QueryLiteral traits attach constant Action and Version pairs to the struct, independent
 * of which request fields are set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListServerCertificateTagsRequest"))
    trait(QueryLiteral("Action", "ListServerCertificateTags"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(SERVERCERTIFICATENAME_DESCRIPTOR)
}

internal fun serializeListServerCertificateTagsOperationBody(context: ExecutionContext, input: ListServerCertificateTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are skipped entirely rather than written as empty values.
    input.marker?.let { marker -> objectSerializer.field(MARKER_DESCRIPTOR, marker) }
    input.maxItems?.let { maxItems -> objectSerializer.field(MAXITEMS_DESCRIPTOR, maxItems) }
    input.serverCertificateName?.let { serverCertificateName -> objectSerializer.field(SERVERCERTIFICATENAME_DESCRIPTOR, serverCertificateName) }
    // endStruct must run before toByteArray so the struct is closed before the bytes are read.
    objectSerializer.endStruct()
    return serializer.toByteArray()
}

/*
 * Encodes a ListServerCertificatesRequest as a form-URL body. Three field descriptors fix the wire
 * names Marker, MaxItems and PathPrefix and their kinds, and the object descriptor adds constant
 * Action and Version literals. The function opens a struct with that descriptor, writes each
 * non-null field, closes the struct and returns the bytes, which the operation serializer places
 * in the POST body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServerCertificatesRequest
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

/**
 * The Action literal is what selects this operation on the shared root path, since the URL carries
 * no operation name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListServerCertificatesRequest"))
    trait(QueryLiteral("Action", "ListServerCertificates"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
}

internal fun serializeListServerCertificatesOperationBody(context: ExecutionContext, input: ListServerCertificatesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are omitted from the body rather than sent empty, so an unset Marker or
    // PathPrefix produces no pair at all.
    input.marker?.let { marker -> objectSerializer.field(MARKER_DESCRIPTOR, marker) }
    input.maxItems?.let { maxItems -> objectSerializer.field(MAXITEMS_DESCRIPTOR, maxItems) }
    input.pathPrefix?.let { pathPrefix -> objectSerializer.field(PATHPREFIX_DESCRIPTOR, pathPrefix) }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}

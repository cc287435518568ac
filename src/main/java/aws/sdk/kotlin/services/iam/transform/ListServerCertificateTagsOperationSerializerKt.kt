/*
 * Encodes a ListServerCertificateTagsRequest as a form-URL body. Field descriptors name each
 * parameter, the object descriptor adds the fixed Action and Version literals, and the serializer
 * writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeListServerCertificateTagsOperationBody(context: ExecutionContext, input: ListServerCertificateTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Descriptors are rebuilt on every call; each pairs a serial kind with the parameter name
    // written to the body.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
    val SERVERCERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServerCertificateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListServerCertificateTagsRequest"))
        trait(QueryLiteral("Action", "ListServerCertificateTags"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(SERVERCERTIFICATENAME_DESCRIPTOR)
    }

    // Null fields are left out, so a request with only a certificate name set encodes
    // ServerCertificateName plus the literal parameters, with no Marker or MaxItems.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        }
        .apply {
            input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        }
        .apply {
            input.serverCertificateName?.let { field(SERVERCERTIFICATENAME_DESCRIPTOR, it) }
        }
        .endStruct()

    return serializer.toByteArray()
}

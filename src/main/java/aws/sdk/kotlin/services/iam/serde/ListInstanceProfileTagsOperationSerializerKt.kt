/*
 * Builds the form-URL-encoded request body for the ListInstanceProfileTags call. Fixed descriptors
 * name each field and the request object, and the one function walks the request, writes only the
 * fields that are set, and returns the finished bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListInstanceProfileTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val INSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstanceProfileName"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

/**
 * The QueryLiteral traits put the Action and Version pairs into the body, so the function below
 * never writes them itself.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListInstanceProfileTagsRequest"))
    trait(QueryLiteral("Action", "ListInstanceProfileTags"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(INSTANCEPROFILENAME_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
}

internal fun serializeListInstanceProfileTagsOperationBody(context: ExecutionContext, input: ListInstanceProfileTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null field is skipped rather than written empty; for example, a name of "web" with
    // MaxItems 10 and no Marker gives InstanceProfileName and MaxItems pairs beside the two
    // literals, and no Marker pair.
    input.instanceProfileName?.let { root.field(INSTANCEPROFILENAME_DESCRIPTOR, it) }
    input.marker?.let { root.field(MARKER_DESCRIPTOR, it) }
    input.maxItems?.let { root.field(MAXITEMS_DESCRIPTOR, it) }
    root.endStruct()
    return serializer.toByteArray()
}

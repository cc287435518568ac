/*
 * Encodes the request as a form-url body. Field descriptors give each parameter its form name and
 * kind. The object descriptor adds fixed Action and Version pairs, and the body function writes
 * only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetServiceLastAccessedDetailsWithEntitiesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("JobId"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

private val SERVICENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceNamespace"))

/**
 * The two QueryLiteral traits put the Action and Version pairs into the body without any input
 * field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetServiceLastAccessedDetailsWithEntitiesRequest"))
    trait(QueryLiteral("Action", "GetServiceLastAccessedDetailsWithEntities"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(JOBID_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(SERVICENAMESPACE_DESCRIPTOR)
}

internal fun serializeGetServiceLastAccessedDetailsWithEntitiesOperationBody(context: ExecutionContext, input: GetServiceLastAccessedDetailsWithEntitiesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out. For example, a request with only jobId set encodes the Action,
        // Version and JobId pairs. MaxItems is written as an integer.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.serviceNamespace?.let { field(SERVICENAMESPACE_DESCRIPTOR, it) }
        endStruct()
    }

    // endStruct has already run inside apply, so the bytes hold the finished structure.
    return serializer.toByteArray()
}

/*
 * Builds the form-urlencoded body for ListPolicies. It opens the struct writer by hand, writes
 * each optional filter that is set, and closes the writer before reading the bytes. Six
 * descriptors give the wire keys and kinds, and OBJ_DESCRIPTOR ties them to the struct name and
 * the Action and Version literals. A request with no members set still sends the two literals.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

/**
 * OnlyAttached is the Boolean field of this form.
 */
private val ONLYATTACHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("OnlyAttached"))

private val PATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PathPrefix"))

/**
 * PolicyUsageFilter and Scope are declared Enum kinds, and their values are written as strings.
 */
private val POLICYUSAGEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("PolicyUsageFilter"))

private val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Scope"))

/**
 * The Action and Version literals are written into every body, even when no filter is set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListPoliciesRequest"))
    trait(QueryLiteral("Action", "ListPolicies"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(ONLYATTACHED_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
    field(POLICYUSAGEFILTER_DESCRIPTOR)
    field(SCOPE_DESCRIPTOR)
}

/**
 * The context is not read; the output depends only on the six request members.
 */
internal fun serializeListPoliciesOperationBody(context: ExecutionContext, input: ListPoliciesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Every field below is written through this writer, and the struct is closed at the end.
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Null members are left out of the body rather than sent empty.
    input.marker?.let { objWriter.field(MARKER_DESCRIPTOR, it) }
    input.maxItems?.let { objWriter.field(MAXITEMS_DESCRIPTOR, it) }
    // A false OnlyAttached is non-null, so it is written; only null leaves the key out.
    input.onlyAttached?.let { objWriter.field(ONLYATTACHED_DESCRIPTOR, it) }
    input.pathPrefix?.let { objWriter.field(PATHPREFIX_DESCRIPTOR, it) }
    // Enums go on the wire as their protocol string from `value`.
    input.policyUsageFilter?.let { objWriter.field(POLICYUSAGEFILTER_DESCRIPTOR, it.value) }
    // Scope is an enum like PolicyUsageFilter and is written from its value in the same way.
    input.scope?.let { objWriter.field(SCOPE_DESCRIPTOR, it.value) }

    // endStruct must run after the last field and before toByteArray, so the bytes hold the closed
    // struct.
    objWriter.endStruct()
    return serializer.toByteArray()
}

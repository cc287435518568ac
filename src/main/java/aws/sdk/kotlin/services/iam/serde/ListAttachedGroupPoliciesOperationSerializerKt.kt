/*
 * Form-encodes a ListAttachedGroupPoliciesRequest for the IAM query protocol. Four field
 * descriptors map request members to form keys and value kinds. OBJ_DESCRIPTOR groups them under
 * the operation's Action and API version literals. serializeListAttachedGroupPoliciesOperationBody
 * walks the input and writes one pair for each member that is set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAttachedGroupPoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))

/**
 * Carries the Marker that a truncated ListAttachedGroupPolicies response returned, so the listing
 * can go on from that point.
 */
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

/**
 * Integer kind, so a maxItems of 50 is written as the pair MaxItems=50.
 */
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

/**
 * The path prefix is sent as a plain string; it is never checked here.
 */
private val PATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PathPrefix"))

/**
 * The Action and Version literals are written into every body, even when no member is set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListAttachedGroupPoliciesRequest"))
    trait(QueryLiteral("Action", "ListAttachedGroupPolicies"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(GROUPNAME_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
}

/**
 * Takes the request members in a fixed order (group name, marker, max items, path prefix) and
 * writes each one through its descriptor.
 */
internal fun serializeListAttachedGroupPoliciesOperationBody(context: ExecutionContext, input: ListAttachedGroupPoliciesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the body rather than sent empty.
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.pathPrefix?.let { field(PATHPREFIX_DESCRIPTOR, it) }
    }
    // The bytes come back to the operation serializer, which wraps them with HttpBody.fromBytes.
    return serializer.toByteArray()
}

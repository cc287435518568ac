/*
 * Builds the form-urlencoded body for ListGroupPolicies. Unlike the serializeStruct block used
 * elsewhere, it opens the struct writer by hand, writes each member that is set, and then closes
 * it. That makes the order of the calls binding: beginStruct first, then the fields, then
 * endStruct, then toByteArray.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListGroupPoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

/**
 * MaxItems is declared an Integer kind; GroupName and Marker are Strings.
 */
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

/**
 * The Action and Version literals are written into every body, even when no member is set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListGroupPoliciesRequest"))
    trait(QueryLiteral("Action", "ListGroupPolicies"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(GROUPNAME_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
}

/**
 * The context is not read; the output depends only on the three request members.
 */
internal fun serializeListGroupPoliciesOperationBody(context: ExecutionContext, input: ListGroupPoliciesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Every field write goes through objWriter, the writer returned here, and not through the
    // serializer itself.
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Null members are left out of the body rather than sent empty.
    input.groupName?.let { objWriter.field(GROUPNAME_DESCRIPTOR, it) }
    input.marker?.let { objWriter.field(MARKER_DESCRIPTOR, it) }
    input.maxItems?.let { objWriter.field(MAXITEMS_DESCRIPTOR, it) }

    // endStruct has to follow the last field and come before toByteArray, or the bytes would be
    // read from an unclosed struct.
    objWriter.endStruct()
    return serializer.toByteArray()
}

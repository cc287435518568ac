/*
 * Encodes a ListUsersRequest as a form body. A fixed object descriptor names the request, its
 * Action and Version literals and its three optional fields, and serializeListUsersOperationBody
 * writes through that descriptor with a FormUrlSerializer. Only fields that are not null are
 * written, so a request with none set carries just the two literals.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListUsersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each field descriptor pairs a form key with the kind of value written under it: text for Marker
 * and PathPrefix, a number for MaxItems.
 */
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
private val PATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PathPrefix"))

/**
 * The Action and Version literals are always written, so even a request with no fields set yields
 * a non-empty body naming ListUsers.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListUsersRequest"))
    trait(QueryLiteral("Action", "ListUsers"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
}

internal fun serializeListUsersOperationBody(context: ExecutionContext, input: ListUsersRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // MaxItems is written as given, with no range check in this function.
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.pathPrefix?.let { field(PATHPREFIX_DESCRIPTOR, it) }
    }
    // For a request with only maxItems = 10, the bytes hold the Action and Version pairs plus
    // MaxItems=10 and no Marker or PathPrefix key.
    return serializer.toByteArray()
}

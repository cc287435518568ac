/*
 * Turns a ListPoliciesGrantingServiceAccessRequest into form-url-encoded bytes. The object
 * descriptor carries the fixed Action and Version query literals along with the three field
 * descriptors. The body function opens one struct with it, writes each non-null member, closes the
 * struct and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesGrantingServiceAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val SERVICENAMESPACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ServiceNamespaces"))

/**
 * The QueryLiteral traits hold constant key/value pairs tied to the descriptor, not to any request
 * member.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListPoliciesGrantingServiceAccessRequest"))
    trait(QueryLiteral("Action", "ListPoliciesGrantingServiceAccess"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ARN_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(SERVICENAMESPACES_DESCRIPTOR)
}

internal fun serializeListPoliciesGrantingServiceAccessOperationBody(context: ExecutionContext, input: ListPoliciesGrantingServiceAccessRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Null members are skipped, so an absent arn or marker adds no key to the body rather than an
    // empty value.
    input.arn?.let { value -> struct.field(ARN_DESCRIPTOR, value) }

    input.marker?.let { value -> struct.field(MARKER_DESCRIPTOR, value) }

    // A null list writes nothing, while an empty non-null list still opens the ServiceNamespaces
    // list field; each namespace is written as one string element.
    input.serviceNamespaces?.let { serviceNamespaces ->
        struct.listField(SERVICENAMESPACES_DESCRIPTOR) {
            for (el0 in serviceNamespaces) {
                serializeString(el0)
            }
        }
    }

    // The struct is closed before the bytes are taken, so its contents are complete in the output.
    struct.endStruct()
    return serializer.toByteArray()
}

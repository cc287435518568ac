/*
 * Turns a ListEntitiesForPolicyRequest into form-urlencoded bytes for the request body. Each field
 * descriptor pairs a request property with its form name and serial kind. OBJ_DESCRIPTOR groups
 * these descriptors with fixed query literals. serializeListEntitiesForPolicyOperationBody runs a
 * fresh FormUrlSerializer through the private serialize extension and returns its bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListEntitiesForPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val ENTITYFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("EntityFilter"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

private val PATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PathPrefix"))

private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))

private val POLICYUSAGEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("PolicyUsageFilter"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ListEntitiesForPolicyRequest"))
    // The QueryLiteral traits carry fixed Action and Version pairs on the object descriptor, and
    // neither is read from the request.
    trait(QueryLiteral("Action", "ListEntitiesForPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ENTITYFILTER_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PATHPREFIX_DESCRIPTOR)
    field(POLICYARN_DESCRIPTOR)
    field(POLICYUSAGEFILTER_DESCRIPTOR)
}

/**
 * A new FormUrlSerializer is made on each call, so output from separate requests never mixes.
 */
internal fun serializeListEntitiesForPolicyOperationBody(context: ExecutionContext, input: ListEntitiesForPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    input.serialize(serializer, OBJ_DESCRIPTOR)
    return serializer.toByteArray()
}

private fun ListEntitiesForPolicyRequest.serialize(serializer: Serializer, descriptor: SdkObjectDescriptor) {
    serializer.serializeStruct(descriptor) {
        // Null properties are skipped, so an unset optional produces no form pair. The enum
        // filters are written through their value property rather than the enum object itself.
        entityFilter?.let {
            field(ENTITYFILTER_DESCRIPTOR, it.value)
        }
        marker?.let {
            field(MARKER_DESCRIPTOR, it)
        }
        // maxItems goes out under the Integer kind, so a value of 100 becomes the pair
        // MaxItems=100.
        maxItems?.let {
            field(MAXITEMS_DESCRIPTOR, it)
        }
        pathPrefix?.let {
            field(PATHPREFIX_DESCRIPTOR, it)
        }
        policyArn?.let {
            field(POLICYARN_DESCRIPTOR, it)
        }
        policyUsageFilter?.let {
            field(POLICYUSAGEFILTER_DESCRIPTOR, it.value)
        }
    }
}

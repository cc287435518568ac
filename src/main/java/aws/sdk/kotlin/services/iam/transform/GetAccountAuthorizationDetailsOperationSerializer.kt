/*
 * Encodes a GetAccountAuthorizationDetails request as a form-url encoded query body. Field
 * descriptors name each request member, and the object descriptor adds fixed Action and Version
 * literals. The struct is then written with only its non-null members, and the serializer's
 * accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetAccountAuthorizationDetailsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for GetAccountAuthorizationDetails requests using the form-url encoded query protocol.
 */
internal fun serializeGetAccountAuthorizationDetailsOperationBody(context: ExecutionContext, input: GetAccountAuthorizationDetailsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetAccountAuthorizationDetailsRequest"))
        // These literal pairs come from the descriptor, not from the input, so a request whose
        // members are all null still names its action and version.
        trait(QueryLiteral("Action", "GetAccountAuthorizationDetails"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(FILTER_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { listField(FILTER_DESCRIPTOR) {
            for (el0 in it) {
                // Each filter entry contributes its value string rather than its Kotlin name. List
                // indexing and member naming are left to the serializer.
                serializeString(el0.value)
            }
        }}
        // A null marker or maxItems is omitted entirely rather than sent as an empty parameter.
        input.marker?.let { field(MARKER_DESCRIPTOR, it)}
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}

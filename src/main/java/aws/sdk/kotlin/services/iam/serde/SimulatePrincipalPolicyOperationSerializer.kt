/*
 * Turns a SimulatePrincipalPolicyRequest into a form-url-encoded HTTP POST aimed at the root path.
 * serialize builds the request shell and hands the body to
 * serializeSimulatePrincipalPolicyOperationBody. That function walks the request's properties in a
 * fixed order and writes each non-null one under the form name held in its field descriptor.
 * OBJ_DESCRIPTOR ties the field descriptors together and adds the constant Action and Version
 * parameters that every body carries. The descriptors are file-level values, built once and shared
 * by every call.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SimulatePrincipalPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Non-streaming serializer: the whole body is encoded into a byte array before the request is
 * returned.
 */
internal class SimulatePrincipalPolicyOperationSerializer : HttpSerializer.NonStreaming<SimulatePrincipalPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: SimulatePrincipalPolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // Every parameter travels in the form body, so the URL path stays at the root.
            url.path.encoded = "/"
            body = HttpBody.fromBytes(serializeSimulatePrincipalPolicyOperationBody(context, input))
            // setMissing leaves any Content-Type that is already set untouched, and the header is
            // only added when the body is not HttpBody.Empty.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
}

/**
 * Each descriptor pairs a serial kind with the key used in the form body; the List-kind ones are
 * written through listField, and the others through field.
 */
private val ACTIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ActionNames"))

private val CALLERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CallerArn"))

private val CONTEXTENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ContextEntries"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

private val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))

private val PERMISSIONSBOUNDARYPOLICYINPUTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PermissionsBoundaryPolicyInputList"))

private val POLICYEXCLUSIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyExclusionList"))

private val POLICYINPUTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyInputList"))

private val POLICYSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicySourceArn"))

private val RESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ResourceArns"))

private val RESOURCEHANDLINGOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceHandlingOption"))

private val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceOwner"))

private val RESOURCEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourcePolicy"))

/**
 * The QueryLiteral traits make every encoded body start with fixed Action and Version pairs,
 * whatever the input holds.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("SimulatePrincipalPolicyRequest"))
    trait(QueryLiteral("Action", "SimulatePrincipalPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ACTIONNAMES_DESCRIPTOR)
    field(CALLERARN_DESCRIPTOR)
    field(CONTEXTENTRIES_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(MAXITEMS_DESCRIPTOR)
    field(PERMISSIONSBOUNDARYPOLICYINPUTLIST_DESCRIPTOR)
    field(POLICYEXCLUSIONLIST_DESCRIPTOR)
    field(POLICYINPUTLIST_DESCRIPTOR)
    field(POLICYSOURCEARN_DESCRIPTOR)
    field(RESOURCEARNS_DESCRIPTOR)
    field(RESOURCEHANDLINGOPTION_DESCRIPTOR)
    field(RESOURCEOWNER_DESCRIPTOR)
    field(RESOURCEPOLICY_DESCRIPTOR)
}

/**
 * Each property is wrapped in ?.let, so a null property writes no key at all, while a non-null but
 * empty list still goes through listField. Keys come out in the order of these calls, not in the
 * order of the descriptor list.
 */
internal fun serializeSimulatePrincipalPolicyOperationBody(context: ExecutionContext, input: SimulatePrincipalPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val objectStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.actionNames?.let { listValue ->
        objectStruct.listField(ACTIONNAMES_DESCRIPTOR) {
            for (item in listValue) {
                serializeString(item)
            }
        }
    }
    input.callerArn?.let { objectStruct.field(CALLERARN_DESCRIPTOR, it) }
    // Context entries are structures, so each one is encoded by serializeContextEntryDocument
    // through asSdkSerializable rather than as a plain string.
    input.contextEntries?.let { listValue ->
        objectStruct.listField(CONTEXTENTRIES_DESCRIPTOR) {
            for (item in listValue) {
                serializeSdkSerializable(item.asSdkSerializable(::serializeContextEntryDocument))
            }
        }
    }
    input.marker?.let { objectStruct.field(MARKER_DESCRIPTOR, it) }
    // MaxItems is written as an integer, matching the Integer kind of its descriptor.
    input.maxItems?.let { objectStruct.field(MAXITEMS_DESCRIPTOR, it) }
    input.permissionsBoundaryPolicyInputList?.let { listValue ->
        objectStruct.listField(PERMISSIONSBOUNDARYPOLICYINPUTLIST_DESCRIPTOR) {
            for (item in listValue) {
                serializeString(item)
            }
        }
    }
    // Policy identifiers in the exclusion list are nested structures, so they go through
    // serializePolicyIdentifierDocument.
    input.policyExclusionList?.let { listValue ->
        objectStruct.listField(POLICYEXCLUSIONLIST_DESCRIPTOR) {
            for (item in listValue) {
                serializeSdkSerializable(item.asSdkSerializable(::serializePolicyIdentifierDocument))
            }
        }
    }
    input.policyInputList?.let { listValue ->
        objectStruct.listField(POLICYINPUTLIST_DESCRIPTOR) {
            for (item in listValue) {
                serializeString(item)
            }
        }
    }
    input.policySourceArn?.let { objectStruct.field(POLICYSOURCEARN_DESCRIPTOR, it) }
    input.resourceArns?.let { listValue ->
        objectStruct.listField(RESOURCEARNS_DESCRIPTOR) {
            for (item in listValue) {
                serializeString(item)
            }
        }
    }
    input.resourceHandlingOption?.let { objectStruct.field(RESOURCEHANDLINGOPTION_DESCRIPTOR, it) }
    input.resourceOwner?.let { objectStruct.field(RESOURCEOWNER_DESCRIPTOR, it) }
    input.resourcePolicy?.let { objectStruct.field(RESOURCEPOLICY_DESCRIPTOR, it) }
    // endStruct has to close the struct before toByteArray reads the serializer's buffer.
    objectStruct.endStruct()
    return serializer.toByteArray()
}

/*
 * Turns a GetPolicyVersionRequest into a form-url-encoded byte body. Two field descriptors map
 * policyArn and versionId to their form keys. OBJ_DESCRIPTOR registers both and adds the Action
 * and Version literals that serializeStruct emits with them.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))

private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("VersionId"))

/**
 * Both field descriptors must be registered here as well as used in the serialize block below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetPolicyVersionRequest"))
    trait(QueryLiteral("Action", "GetPolicyVersion"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYARN_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
}

internal fun serializeGetPolicyVersionOperationBody(context: ExecutionContext, input: GetPolicyVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
        // Each field is skipped on its own. With policyArn set and versionId null, only PolicyArn
        // and the literals appear.
        input.versionId?.let { field(VERSIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

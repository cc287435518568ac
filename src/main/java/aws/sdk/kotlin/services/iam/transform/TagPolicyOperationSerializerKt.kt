package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.TagPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagPolicyOperationBody(context: ExecutionContext, input: TagPolicyRequest): ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer()
    val POLICYARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("PolicyArn"))
    val TAGS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("Tags"))
    // Action and Version are fixed literals written on every request, so the body names the
    // operation even when PolicyArn and Tags are both null.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("TagPolicyRequest"))
        trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Action", "TagPolicy"))
        trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Version", "2010-05-08"))
        field(POLICYARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written empty, and each tag becomes a list entry
        // written by serializeTagDocument.
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
    }
    return serializer.toByteArray()
}

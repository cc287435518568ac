/*
 * Builds the form-url-encoded request body for the IAM TagPolicy call. The object descriptor
 * carries fixed Action and Version query literals plus two field descriptors, and
 * serializeTagPolicyOperationBody writes the policy ARN and tag list against those descriptors
 * before returning the encoded bytes.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

/**
 * The QueryLiteral traits are written with every body, whatever input fields are set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("TagPolicyRequest"))
    trait(QueryLiteral("Action", "TagPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeTagPolicyOperationBody(context: ExecutionContext, input: TagPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so a request with neither an ARN nor tags encodes only the
        // literals.
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is written as one list member through serializeTagDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Builds the PutUserPolicy HTTP request as a POST to "/" with a form-url-encoded body. Three field
 * descriptors and an object descriptor with fixed Action and Version literals describe the form.
 * serializePutUserPolicyOperationBody writes every non-null member through them, and the
 * serializer class wraps the returned bytes as the request body and sets the content type.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PutUserPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutUserPolicyOperationSerializer : HttpSerializer.NonStreaming<PutUserPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutUserPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializePutUserPolicyOperationBody(context, input))
        // The header is added only when the body is not Empty, and setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyDocument"))

private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyName"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * This descriptor is shared across calls. Its literal traits supply the Action and Version pairs
 * that identify the operation, whatever the request's members hold.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("PutUserPolicyRequest"))
    trait(QueryLiteral("Action", "PutUserPolicy"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(POLICYDOCUMENT_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}
internal fun serializePutUserPolicyOperationBody(context: ExecutionContext, input: PutUserPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is optional: a null policyDocument, policyName or userName leaves its pair
        // out, and no error is raised here.
        input.policyDocument?.let { field(POLICYDOCUMENT_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

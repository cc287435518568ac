/*
 * Builds the HTTP request for PutUserPermissionsBoundary as a POST to path "/" with a
 * form-url-encoded body. The top-level descriptors name the two form fields and carry fixed Action
 * and Version literals. serializePutUserPermissionsBoundaryOperationBody writes the non-null
 * fields through those descriptors and returns the bytes, which the serializer class wraps as the
 * request body.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PutUserPermissionsBoundaryRequest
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

internal class PutUserPermissionsBoundaryOperationSerializer : HttpSerializer.NonStreaming<PutUserPermissionsBoundaryRequest> {
    override fun serialize(context: ExecutionContext, input: PutUserPermissionsBoundaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializePutUserPermissionsBoundaryOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing leaves any value already
        // present in the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private val PERMISSIONSBOUNDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PermissionsBoundary"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserName"))

/**
 * This object descriptor is shared by every call. Its QueryLiteral traits add fixed Action and
 * Version pairs alongside whichever fields are written.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("PutUserPermissionsBoundaryRequest"))
    trait(QueryLiteral("Action", "PutUserPermissionsBoundary"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(PERMISSIONSBOUNDARY_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}
internal fun serializePutUserPermissionsBoundaryOperationBody(context: ExecutionContext, input: PutUserPermissionsBoundaryRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so a request with only userName set produces no
        // PermissionsBoundary pair at all.
        input.permissionsBoundary?.let { field(PERMISSIONSBOUNDARY_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for the IAM ListPolicyVersions call. The serializer class creates a POST
 * to the root path and hands body encoding to serializeListPolicyVersionsOperationBody. That
 * function writes the request's fields, plus fixed Action and Version literals, as a
 * form-url-encoded body. A Content-Type header is added only when the body is not empty and no
 * such header is already set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPolicyVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListPolicyVersionsOperationSerializer : HttpSerializer.NonStreaming<ListPolicyVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPolicyVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, so every request parameter travels in the form body.
        builder.url.path.encoded = "/"

        // build the request body
        val body = serializeListPolicyVersionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)

        // set the content type if input has a body and it isn't already set
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present and only fills in the
            // form-url-encoded type when none exists.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and the returned bytes are the complete form body.
 */
internal fun serializeListPolicyVersionsOperationBody(context: ExecutionContext, input: ListPolicyVersionsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxItems"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListPolicyVersionsRequest"))
        // These QueryLiteral traits emit Action=ListPolicyVersions and Version=2010-05-08 in every
        // body, whatever the input holds.
        trait(QueryLiteral("Action", "ListPolicyVersions"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(MARKER_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely. For example, if only policyArn is set, the body
        // carries just Action, Version and PolicyArn.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

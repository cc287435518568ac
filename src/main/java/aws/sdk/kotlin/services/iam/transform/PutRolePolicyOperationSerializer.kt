/*
 * Builds the HTTP request for PutRolePolicy. serialize sets up a POST to path "/" and fills the
 * body by calling the private body function. That function encodes the request's fields as
 * form-urlencoded bytes, together with fixed Action and Version literals.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.PutRolePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

class PutRolePolicyOperationSerializer : HttpSerialize<PutRolePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutRolePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body function returns the finished byte array, which is then wrapped as in-memory
        // content.
        val payload = serializePutRolePolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

private fun serializePutRolePolicyOperationBody(context: ExecutionContext, input: PutRolePolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are built again on every call. Each one maps a request property to the form
    // key used in the body.
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PolicyName"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PutRolePolicyRequest"))
        // The Action and Version literals are fixed traits of the object descriptor and do not
        // depend on the input values.
        trait(QueryLiteral("Action", "PutRolePolicy"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are skipped rather than written as empty values. For example, a request with
        // only roleName set yields RoleName alone among the three fields.
        input.policyDocument?.let { field(POLICYDOCUMENT_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
    }.endStruct()

    // endStruct must run before this, so the returned bytes hold the complete encoded structure.
    return serializer.toByteArray()
}

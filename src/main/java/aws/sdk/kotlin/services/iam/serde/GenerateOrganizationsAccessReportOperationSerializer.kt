/*
 * Builds the POST request for GenerateOrganizationsAccessReport with a form-encoded body.
 * serialize calls the body function, which feeds the object descriptor and the two field
 * descriptors to a FormUrlSerializer. The descriptor's QueryLiteral traits supply the Action and
 * Version pairs, and only non-null input fields are added. The resulting bytes become the body,
 * and Content-Type is filled in only when no value is present.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GenerateOrganizationsAccessReportRequest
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

class GenerateOrganizationsAccessReportOperationSerializer : HttpSerializer.NonStreaming<GenerateOrganizationsAccessReportRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateOrganizationsAccessReportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGenerateOrganizationsAccessReportOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty and no Content-Type header exists
        // yet.
        if (builder.body !is HttpBody.Empty) {
            if (!builder.headers.contains("Content-Type")) {
                builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
            }
        }

        return builder
    }
}

private val ENTITYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EntityPath"))
private val ORGANIZATIONSPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OrganizationsPolicyId"))
/**
 * The two QueryLiteral traits attach fixed Action and Version pairs to the struct, independent of
 * the input's fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GenerateOrganizationsAccessReportRequest"))
    trait(QueryLiteral("Action", "GenerateOrganizationsAccessReport"))
    trait(QueryLiteral("Version", "2010-05-08"))
    field(ENTITYPATH_DESCRIPTOR)
    field(ORGANIZATIONSPOLICYID_DESCRIPTOR)
}

internal fun serializeGenerateOrganizationsAccessReportOperationBody(context: ExecutionContext, input: GenerateOrganizationsAccessReportRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null entityPath or organizationsPolicyId is left out of the body rather than sent as
        // an empty value.
        input.entityPath?.let { field(ENTITYPATH_DESCRIPTOR, it) }
        input.organizationsPolicyId?.let { field(ORGANIZATIONSPOLICYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

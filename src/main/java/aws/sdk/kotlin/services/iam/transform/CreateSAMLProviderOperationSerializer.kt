/*
 * Builds the HTTP request for CreateSAMLProvider as a form-encoded POST. The serializer class sets
 * the method and path, then calls serializeCreateSAMLProviderOperationBody. That function writes
 * the request fields, plus fixed Action and Version pairs, into the byte array used as the request
 * body.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateSAMLProviderOperationSerializer : HttpSerialize<CreateSamlProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSamlProviderRequest): HttpRequestBuilder {
        // All parameters travel in the body, so only the URL path is set, to "/".
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }

            val payload = serializeCreateSAMLProviderOperationBody(context, input)
            body = ByteArrayContent(payload)
            // setMissing keeps any Content-Type already present on the builder and adds the
            // form-encoding type only when none is set.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

internal fun serializeCreateSAMLProviderOperationBody(context: ExecutionContext, input: CreateSamlProviderRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Name"))
    val SAMLMETADATADOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SAMLMetadataDocument"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateSAMLProviderRequest"))
        // These literals are written for every request whatever the input, naming the operation
        // and API version.
        trait(QueryLiteral("Action", "CreateSAMLProvider"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(NAME_DESCRIPTOR)
        field(SAMLMETADATADOCUMENT_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the body entirely rather than sent as empty values.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.samlMetadataDocument?.let { field(SAMLMETADATADOCUMENT_DESCRIPTOR, it) }
        // Each tag is written as a list member through serializeTagDocument, in list order. An
        // empty list still enters listField but adds no members.
        input.tags?.let {list -> 
            listField(TAGS_DESCRIPTOR) {
                for (el in list) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    // Returns the encoded form body as bytes for the caller to wrap as the request body.
    return serializer.toByteArray()
}

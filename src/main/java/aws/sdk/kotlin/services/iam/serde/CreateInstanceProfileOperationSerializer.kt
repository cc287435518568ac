/*
 * Builds the HTTP request for the IAM CreateInstanceProfile operation. The request is a
 * form-URL-encoded POST to the root path. The serializer class fixes the method and path, then
 * takes its body bytes from serializeCreateInstanceProfileOperationBody. That function describes
 * the request's three fields plus the Action and Version literals, and writes only the fields that
 * are set.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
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

class CreateInstanceProfileOperationSerializer : HttpSerializer.NonStreaming<CreateInstanceProfileRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateInstanceProfileRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every call goes to "/" because the operation is named by the Action literal in the
            // body, not by the path.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateInstanceProfileOperationBody(context, input))

        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeCreateInstanceProfileOperationBody(context: ExecutionContext, input: CreateInstanceProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val instanceProfileNameDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstanceProfileName"))
    val pathDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Path"))
    val tagsDesc = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

    // The Action and Version query literals attached as traits are emitted along with the fields,
    // so the service can identify the call.
    val objDesc = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateInstanceProfileRequest"))
        trait(QueryLiteral("Action", "CreateInstanceProfile"))
        trait(QueryLiteral("Version", "2010-05-08"))
        field(instanceProfileNameDesc)
        field(pathDesc)
        field(tagsDesc)
    }

    serializer.beginStruct(objDesc).apply {
        // Null properties are skipped entirely, so unset fields produce no key in the form body.
        input.instanceProfileName?.let { field(instanceProfileNameDesc, it) }
        input.path?.let { field(pathDesc, it) }
        // Each tag is serialized through serializeTagDocument as one element of the Tags list.
        input.tags?.let { listField(tagsDesc) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }.endStruct()

    return serializer.toByteArray()
}

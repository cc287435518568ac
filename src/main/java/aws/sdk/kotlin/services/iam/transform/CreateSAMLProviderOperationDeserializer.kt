/*
 * Turns CreateSAMLProvider HTTP responses into either a filled response builder or a thrown
 * exception. On failure, throwCreateSamlProviderError reads the whole body, parses the XML error
 * code and hands the buffered response to a per-error deserializer, attaching error metadata
 * before throwing. On success, deserializeCreateSAMLProviderOperationBody first enters the
 * CreateSAMLProviderResponse wrapper, then reads the nested CreateSAMLProviderResult element field
 * by field into the caller's builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

// Maps the error code of a failed response to the matching modeled exception and throws it
internal suspend fun throwCreateSamlProviderError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here. wrappedResponse and wrappedCall carry these buffered bytes,
    // so the exception deserializers and the metadata setter below all see the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any parse failure, including an empty body, becomes a generic IamException that has response
    // metadata but no parsed error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes are matched exactly, and any unlisted code falls back to a plain IamException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so the parsed code and message are
    // attached in the fallback case too.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields are written into builder as they are found, so elements missing from the payload leave
 * the matching builder values untouched.
 */
internal fun deserializeCreateSAMLProviderOperationBody(builder: CreateSamlProviderResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // unwrap result wrapper: "CreateSAMLProviderResponse"
    val CREATESAMLPROVIDER_RESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateSAMLProviderResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateSAMLProviderResponse"))
        field(CREATESAMLPROVIDER_RESPONSE_DESCRIPTOR)
    }

    val wrapperDeser = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the outer element must be CreateSAMLProviderResult. Any other first
    // child, or no child at all, stops deserialization with an exception.
    if (wrapperDeser.findNextFieldIndex() != CREATESAMLPROVIDER_RESPONSE_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap CreateSAMLProvider response")
    }

    val SAMLPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SAMLProviderArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("CreateSAMLProviderResult"))
        field(SAMLPROVIDERARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the element. Unrecognized
    // children are skipped, so extra elements do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SAMLPROVIDERARN_DESCRIPTOR.index -> builder.samlProviderArn = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // Entries without a value are consumed by deserializeNull and dropped,
                            // so the list holds only real Tags. For example, three entries with
                            // one empty give two Tags.
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

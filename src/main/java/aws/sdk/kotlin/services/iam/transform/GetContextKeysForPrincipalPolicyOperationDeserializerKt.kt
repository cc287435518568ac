/*
 * Decodes GetContextKeysForPrincipalPolicy responses in two ways. The error path reads the body
 * and parses it as an XML error document. It maps the error code to a modeled exception or a
 * generic IamException, attaches metadata and throws. The success path enters the response wrapper
 * element and requires the result element as its first field. It then reads the ContextKeyNames
 * list into the builder and skips unknown fields.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetContextKeysForPrincipalPolicyResponse
import aws.sdk.kotlin.services.iam.model.IamException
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

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal suspend fun throwGetContextKeysForPrincipalPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The read payload is put back onto a copied response and call, so the exception deserializers
    // below get a call that carries it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws inside the try, so it takes the same parse-failure path as
        // malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No error details were obtained here, so metadata is set with errorDetails as null.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails = null)
        }
    }

    // For example, code NoSuchEntity builds that modeled exception from wrappedCall, while an
    // unrecognized code yields an IamException with only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    // Both modeled and generic exceptions get the response and the parsed details attached.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetContextKeysForPrincipalPolicyOperationBody(builder: GetContextKeysForPrincipalPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetContextKeysForPrincipalPolicyResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetContextKeysForPrincipalPolicyResponse"))

        field(resultDescriptor)
    }

    // the result element is nested inside the response wrapper and has to be entered first
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // This throws if the wrapper's first field is not the result element, including when the
    // wrapper has no fields at all.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap GetContextKeysForPrincipalPolicy response")

    val CONTEXTKEYNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ContextKeyNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("GetContextKeysForPrincipalPolicyResult"))

        field(CONTEXTKEYNAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each ContextKeyNames element assigns a new list, so a repeated element replaces
                // the earlier one instead of appending to it.
                CONTEXTKEYNAMES_DESCRIPTOR.index -> builder.contextKeyNames =
                    deserializer.deserializeList(CONTEXTKEYNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Elements with no value are consumed and dropped, so the list can
                            // hold fewer entries than elements seen.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }

                // A null index means the result has no fields left.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}

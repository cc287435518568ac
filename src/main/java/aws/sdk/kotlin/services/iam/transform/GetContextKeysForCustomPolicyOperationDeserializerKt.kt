/*
 * Reads IAM GetContextKeysForCustomPolicy responses from XML. One function turns a failed call
 * into a thrown exception, and the other fills a response builder from a success body. The error
 * path reads the whole body once and rewraps the response and call around those bytes, so later
 * readers see the same payload; it then maps the parsed error code to an exception type. The body
 * path steps through the outer response element into the result element, then reads the
 * ContextKeyNames list from it.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyResponse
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
 * Always throws, and the return type Nothing lets callers treat the call as the end of their
 * branch.
 */
internal suspend fun throwGetContextKeysForCustomPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body or an XML parse failure both end in an IamException that carries only
        // response metadata, since no error details exist.
        val payload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    when {
        // Only the InvalidInput code gets a typed exception; its deserializer reads from the
        // wrapped call, whose body is the payload already read.
        errorDetails.code == "InvalidInput" -> {
            val deserializer = InvalidInputExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            val e = IamException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeGetContextKeysForCustomPolicyOperationBody(builder: GetContextKeysForCustomPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val GETCONTEXTKEYSFORCUSTOMPOLICYRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetContextKeysForCustomPolicyResult"))
    val WRAPPED_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetContextKeysForCustomPolicyResponse"))
        field(GETCONTEXTKEYSFORCUSTOMPOLICYRESULT_DESCRIPTOR)
    }
    // step into the response wrapper so the result element is read next
    val wrapper = deserializer.deserializeStruct(WRAPPED_DESCRIPTOR)
    // The first field inside the wrapper must be the result element; anything else, including no
    // field at all, fails the parse.
    if (wrapper.findNextFieldIndex() != GETCONTEXTKEYSFORCUSTOMPOLICYRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap GetContextKeysForCustomPolicy response")
    }

    val CONTEXTKEYNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ContextKeyNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("GetContextKeysForCustomPolicyResult"))
        field(CONTEXTKEYNAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTEXTKEYNAMES_DESCRIPTOR.index -> builder.contextKeyNames =
                    deserializer.deserializeList(CONTEXTKEYNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Elements without a value are consumed and dropped, so the list holds
                            // only present strings.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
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

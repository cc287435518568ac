/*
 * Converts a GetUserPolicy HTTP response into either builder fields or a thrown exception. On
 * failure, throwGetUserPolicyError reads the body once, rebuilds the response and call around
 * those bytes, parses the error code and picks a matching exception. On success,
 * deserializeGetUserPolicyOperationBody first steps into the outer GetUserPolicyResponse element
 * and its GetUserPolicyResult child. It then reads the three string fields from that same
 * deserializer position.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetUserPolicyResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The body is read once; wrappedResponse carries those bytes so the per-error deserializers and
 * the error metadata can read the payload again. Every path throws, matching the Nothing return
 * type.
 */
suspend fun throwGetUserPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes error() throw inside the try, so an empty body ends in the same
        // catch as any parse failure.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        // wrap the deserialization failure in a modeled ServiceException, the actual failure is kept as the cause
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            // No error details were parsed on this path, so only the wrapped response is attached.
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Codes are matched exactly. For example, "NoSuchEntity" is built by its own deserializer from
    // wrappedCall, while an unlisted code such as "Throttling" becomes a plain IamException
    // carrying the parsed message.
    when (errorDetails.code) {
        "NoSuchEntity" -> throw NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "ServiceFailure" -> throw ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        else -> throw IamException(errorDetails.message).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
    }
}

fun deserializeGetUserPolicyOperationBody(builder: GetUserPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The read loop below tells fields apart by comparing the reader's field index with the
    // indices of these descriptors.
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("GetUserPolicyResult"))
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // unwrap result
    run {
        val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetUserPolicyResult"))
        val wrapperDescriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("GetUserPolicyResponse"))
            field(resultDescriptor)
        }

        // Entering the wrapper moves the reader inside the outer element. If its first child is
        // not the result element, including the case where it has no child, parsing stops with
        // DeserializationException.
        val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
        if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
            throw DeserializationException("failed to unwrap GetUserPolicy response")
        }
    }

    // Reads the result element from where the unwrap step left the reader. Unknown child elements
    // are passed over with skipValue, and null marks the end of the struct. A repeated element
    // overwrites the value read before it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

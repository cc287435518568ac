/*
 * Turns the HTTP response of the SSH public key upload call into either a filled response builder
 * or a thrown exception. The error path buffers the body, parses an error code from it, maps that
 * code to a typed exception deserializer or a generic IamException, attaches error metadata and
 * throws. The success path reads the XML body: an outer response element whose first child must be
 * the result element, from which only the SSHPublicKey field is copied into the builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.UploadSshPublicKeyResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwUploadSshPublicKeyError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body is read once into a buffer, and a response carrying that buffer is built, so each
    // exception deserializer below reads the same bytes through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload and an unparseable one both end in the catch, which throws an IamException
    // whose metadata has no parsed error details.
    val errorDetails: ErrorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Only these five codes get typed exceptions; any other code, such as "Throttling", becomes a
    // plain IamException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InvalidPublicKey" -> InvalidPublicKeyExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "DuplicateSSHPublicKey" -> DuplicateSshPublicKeyExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "UnrecognizedPublicKeyEncoding" -> UnrecognizedPublicKeyEncodingExceptionDeserializer().deserialize(
            context,
            wrappedCall
        )

        else -> IamException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic exceptions carry
    // the same error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUploadSSHPublicKeyOperationBody(
    builder: UploadSshPublicKeyResponse.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)

    val WRAPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UploadSSHPublicKeyResult"))

    val WRAPPER_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UploadSSHPublicKeyResponse"))
        +WRAPPED_DESCRIPTOR
    }

    // the result struct must be the first element inside the response wrapper
    val wrapper = deserializer.deserializeStruct(WRAPPER_OBJ_DESCRIPTOR)
    // If the wrapper is empty, findNextFieldIndex gives null, which also fails this check.
    if (wrapper.findNextFieldIndex() != WRAPPED_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap UploadSSHPublicKey response")
    }

    val SSHPUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SSHPublicKey"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))

        trait(XmlSerialName("UploadSSHPublicKeyResult"))
        +SSHPUBLICKEY_DESCRIPTOR
    }

    // This read continues on the same deserializer after the wrapper check, so the struct read
    // here is the result element inside the wrapper.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SSHPUBLICKEY_DESCRIPTOR.index -> builder.sshPublicKey = deserializeSshPublicKeyDocument(deserializer)
                // Null means the result element has no more children; unknown children are skipped
                // so that extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a CreateAccessKey HTTP response into either a thrown IamException or a filled
 * CreateAccessKeyResponse builder. For errors, the function reads the whole body and parses the
 * error's code and message. It then picks a specific exception by code and attaches service error
 * metadata before throwing. For success, the body function walks down from the outer
 * CreateAccessKeyResponse element into CreateAccessKeyResult with one XmlDeserializer. It then
 * hands the AccessKey element to deserializeAccessKeyDocument.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateAccessKeyResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateAccessKeyError(context: ExecutionContext, call: HttpCall): Nothing  {
    val payload = call.response.body.readAll()
    // The body has already been read once, so the bytes are wrapped back into the response and the
    // call is copied to carry them; this lets the per-code deserializers read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises inside the try, so it takes the same path as a parse failure and
        // becomes an IamException with metadata but no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Only the codes NoSuchEntity, ServiceFailure and LimitExceeded get their own exception types;
    // any other code, for example "Throttling", falls back to a plain IamException carrying the
    // parsed message.
    val e: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback, so callers always see the raw
    // response and parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateAccessKeyOperationBody(builder: CreateAccessKeyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // unwrap the response
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateAccessKeyResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateAccessKeyResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field found must be CreateAccessKeyResult; if the root holds anything else, or
    // nothing, the response is rejected instead of being read as empty.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateAccessKey response")
    }

    val ACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("CreateAccessKeyResult"))
        field(ACCESSKEY_DESCRIPTOR)
    }
    // This reuses the same deserializer, which is now positioned inside the result element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Fields other than AccessKey are skipped, and the loop ends when no field is
                // left, so a result with no AccessKey leaves builder.accessKey unset.
                ACCESSKEY_DESCRIPTOR.index -> builder.accessKey = deserializeAccessKeyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a CreateGroup HTTP response into either a filled response builder or a thrown exception.
 * throwCreateGroupError reads the body once, rewraps the response with that payload, parses the
 * error code and maps it to a specific exception or a generic IamException.
 * deserializeCreateGroupOperationBody first steps through the CreateGroupResponse wrapper into
 * CreateGroupResult, then fills the builder's group from the Group element.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateGroupResponse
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

internal suspend fun throwCreateGroupError(context: ExecutionContext, call: HttpCall) {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the per-code deserializers get a copy of the call whose
    // response holds the buffered payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws inside the try, so it ends in the same generic IamException as a
        // parse failure, with no error details attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // couldn't parse the error response, just trigger a generic service exception instead
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Any code not listed falls back to a plain IamException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateGroupOperationBody(
    builder: CreateGroupResponse.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)

    // unwrap the CreateGroupResponse root element down to CreateGroupResult
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateGroupResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first child of the wrapper must be CreateGroupResult; any other element, or none at all,
    // stops decoding with a DeserializationException.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateGroup response")
    }

    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Group"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("CreateGroupResult"))
        field(GROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // loop through the tags under CreateGroupResult
        loop@while (true) {
            // Group is decoded by deserializeGroupDocument, unknown tags are skipped so extra
            // elements don't break parsing, and null means no children remain.
            when (findNextFieldIndex()) {
                GROUP_DESCRIPTOR.index -> builder.group = deserializeGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

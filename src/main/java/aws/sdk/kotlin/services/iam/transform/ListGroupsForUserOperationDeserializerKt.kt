/*
 * Turns a ListGroupsForUser HTTP reply either into a thrown exception or into fields on a response
 * builder. On the error path, the whole body is buffered and the call is rebuilt around those
 * bytes. The XML error code then picks an exception deserializer, with a generic IamException as
 * the fallback. On the success path, parsing first enters the ListGroupsForUserResponse wrapper,
 * then reads Groups, IsTruncated and Marker from the result element into the builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.Group
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListGroupsForUserResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The return type is Nothing, so every path through this function ends in a throw.
 */
internal suspend fun throwListGroupsForUserError(context: ExecutionContext, call: HttpCall): Nothing {
    val errorResponse = call.response.body.readAll()
    // readAll consumes the body stream, so the call is copied with the buffered bytes; this lets
    // the specific exception deserializers read the same payload again.
    val wrappedResponse = call.response.withPayload(errorResponse)
    val callWithBody = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body fails here with IllegalStateException. Like any parse failure, it is
        // caught below and wrapped as the cause of an IamException, with no parsed details
        // attached.
        checkNotNull(errorResponse) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(errorResponse)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // A null code or an unmatched one (the else branch yields null) falls through to the generic
    // exception below. For example, code "ServiceFailure" is thrown as the ServiceFailure
    // exception, carrying the same metadata.
    errorDetails.code?.let { errorCode ->
        when (errorCode) {
            "NoSuchEntity" -> {
                val deserializer = NoSuchEntityExceptionDeserializer()
                throw deserializer.deserialize(context, callWithBody).apply {
                    setAseErrorMetadata(wrappedResponse, errorDetails)
                }
            }
            "ServiceFailure" -> {
                val deserializer = ServiceFailureExceptionDeserializer()
                throw deserializer.deserialize(context, callWithBody).apply {
                    setAseErrorMetadata(wrappedResponse, errorDetails)
                }
            }
            else -> null
        }
    }

    val errorException = IamException(errorDetails.message)
    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw errorException
}

internal fun deserializeListGroupsForUserOperationBody(builder: ListGroupsForUserResponse.Builder, payload: ByteArray) {
    val reader = XmlDeserializer(payload)
    // The result struct is nested inside a <ListGroupsForUserResponse> wrapper element
    val wrapperDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListGroupsForUserResult"))
    val responseWrapperDescriptor = SdkObjectDescriptor {
        trait(XmlSerialName("ListGroupsForUserResponse"))
        field(wrapperDescriptor)
    }

    val wrapperDeser = reader.deserializeStruct(responseWrapperDescriptor)
    // The first field inside the wrapper must be the result element. Findnextfieldindex returns
    // null when no field is found, so an absent result element also throws.
    if (wrapperDeser.findNextFieldIndex() != wrapperDescriptor.index) {
        throw DeserializationException("failed to unwrap ListGroupsForUser response")
    }

    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Groups"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))

    // This struct deserializer shares the same reader, which is now positioned inside the wrapper,
    // so it reads the result element's children.
    val deserializer = reader.deserializeStruct(
        SdkObjectDescriptor {
            trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
            trait(XmlSerialName("ListGroupsForUserResult"))
            field(GROUPS_DESCRIPTOR)
            field(ISTRUNCATED_DESCRIPTOR)
            field(MARKER_DESCRIPTOR)
        },
    )

    // The loop runs until findNextFieldIndex returns null at the end of the result element.
    // Elements it does not recognise are skipped, so extra fields do not stop parsing.
    loop@ while (true) {
        when (deserializer.findNextFieldIndex()) {
            GROUPS_DESCRIPTOR.index -> builder.groups =
                reader.deserializeList(GROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Group>()
                    while (hasNextElement()) {
                        // Nil entries are consumed but not added. If Groups holds three members
                        // and one of them is nil, the list ends with two groups.
                        if (nextHasValue()) {
                            val el0 = deserializeGroupDocument(reader)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
            ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializer.deserializeBoolean()
            MARKER_DESCRIPTOR.index -> builder.marker = deserializer.deserializeString()
            null -> break@loop
            else -> deserializer.skipValue()
        }
    }
}

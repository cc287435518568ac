/*
 * Turns a ListServiceSpecificCredentials HTTP reply into either a thrown exception or a filled
 * response builder. On failure, the error function binds the payload to the call, reads the XML
 * error code, and picks a typed exception for the known codes. It attaches error metadata before
 * throwing. On success, the body function walks the result tags once and writes the marker, the
 * truncation flag and the credential list into the builder the caller supplies.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListServiceSpecificCredentialsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListServiceSpecificCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Binds the payload to a copy of the response and call, so the typed deserializers and the
    // error metadata read the same bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and is caught below, so an empty reply ends as an IamException
        // with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. For example, "NotSupportedService" yields the typed exception,
    // while any other code falls back to IamException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotSupportedService" -> ServiceNotSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    // Runs for typed and fallback exceptions alike, so both carry the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

// Reads the tags of the awsQuery result into the builder; unknown tags are skipped
internal fun deserializeListServiceSpecificCredentialsOperationBody(builder: ListServiceSpecificCredentialsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListServiceSpecificCredentials")
    while (true) {
        val tag = unwrapped.nextTag() ?: break
        when (tag.tagName) {
            "Marker" -> builder.marker = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            "IsTruncated" -> builder.truncated = tag.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            "ServiceSpecificCredentials" -> builder.serviceSpecificCredentials = deserializeServiceSpecificCredentialsListTypeShape(tag)
            else -> {}
        }
        // Dropping each tag after the when consumes any content left unread, including unknown
        // tags, so the next nextTag call starts at a sibling.
        tag.drop()
    }
}

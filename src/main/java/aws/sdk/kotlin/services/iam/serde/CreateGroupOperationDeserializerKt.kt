package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateGroupResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads the Group element of the CreateGroup result; other children are skipped.
 */
internal fun deserializeCreateGroupOperationBody(builder: CreateGroupResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Fields are read from the CreateGroup result, not from the document root.
    val unwrapped = root.unwrapAwsQueryResponse("CreateGroup")
    // Loops until the result element is exhausted; an empty result leaves group unset.
    while (true) {
        // Returns once the result has no more children. Unknown tags fall through and are skipped.
        val curr = unwrapped.nextTag() ?: return
        // A Group child that appears twice overwrites the first value, so the last one wins.
        when (curr.tagName) {
            "Group" -> builder.group = deserializeGroupDocument(curr)
            else -> {}
        }
        // Consumes any unread content of this child, so the next nextTag returns a sibling.
        curr.drop()
    }
}

/**
 * Always throws. Known error codes get their modeled exception; any other code becomes a plain
 * IamException carrying the service message.
 */
internal fun throwCreateGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call for the exception
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that does not parse becomes a generic IamException with no error
    // details.
    val errorDetails = try {
        // checkNotNull throws IllegalStateException for a null payload, and the catch below wraps
        // it like any other parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            // No details were parsed, so only the raw response feeds the metadata.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes are matched exactly, case included; for example a code of "NoSuchEntity" is handed to
    // NoSuchEntityExceptionDeserializer, which rereads the same payload.
    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so every branch carries the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

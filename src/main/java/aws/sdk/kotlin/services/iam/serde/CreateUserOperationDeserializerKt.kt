package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateUserResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws. Known codes get their own exception type.
 */
internal fun throwCreateUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call for the
    // exception deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that does not parse becomes a generic IamException with no
    // error details.
    val errorDetails = try {
        // checkNotNull throws IllegalStateException on a null payload, and the catch turns it into
        // the generic parse-failure exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            // No details were parsed, so the metadata rests on the raw response alone.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Any code not listed here becomes a plain IamException with the service's message.
    val exception: IamException = when (errorDetails.code) {
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so modeled and fallback exceptions both carry the
    // parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the User element of the CreateUser result; other children are skipped.
 */
internal fun deserializeCreateUserOperationBody(builder: CreateUserResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Fields are read from the CreateUser result element, not from the document root.
    val unwrapped = root.unwrapAwsQueryResponse("CreateUser")
    while (true) {
        // Returns when the result has no more children; an empty result leaves user unset, and a
        // repeated User overwrites the earlier one.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "User" -> builder.user = deserializeUserDocument(curr)
            else -> {}
        }
        // Skips what is left of this child, so the next nextTag returns a sibling.
        curr.drop()
    }
}

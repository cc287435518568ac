package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListUsersResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads one page of users: Users, IsTruncated and Marker.
 */
internal fun deserializeListUsersOperationBody(builder: ListUsersResponse.Builder, payload: ByteArray) {
    // The reader works over the whole buffered body passed in as payload.
    val root = xmlTagReader(payload)
    // Fields are read from the ListUsers result, not from the document root.
    val unwrapped = root.unwrapAwsQueryResponse("ListUsers")
    // Each pass handles one direct child of the ListUsers result. A repeated child overwrites what
    // an earlier one set.
    while (true) {
        // Returns once the result has no more children. Unknown tags fall through and are skipped.
        val curr = unwrapped.nextTag() ?: return
        // Users replaces the whole list rather than appending to it. IsTruncated and Marker throw
        // DeserializationException when their text is missing, or when IsTruncated is not a
        // boolean.
        when (curr.tagName) {
            "Users" -> builder.users = deserializeUserListTypeShape(curr)
            "IsTruncated" -> builder.isTruncated = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: booleanType)" }
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: responseMarkerType)" }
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
internal fun throwListUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call for the exception
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that does not parse becomes a generic IamException with no error
    // details.
    val errorDetails = try {
        // checkNotNull throws IllegalStateException here, which the catch below handles like any
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The metadata gets null details, since none could be parsed. The original failure stays
        // attached as the cause.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only ServiceFailure has its own type. Its deserializer reads the same payload again through
    // the wrapped call.
    val exception: IamException = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so every branch carries the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

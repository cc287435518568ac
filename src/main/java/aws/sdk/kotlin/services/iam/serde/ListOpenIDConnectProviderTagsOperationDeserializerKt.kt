/*
 * Holds the two XML-reading halves of the ListOpenIDConnectProviderTags deserializer: one turns a
 * failed reply into a thrown exception, the other copies a successful reply's fields into the
 * response builder. Errors are parsed first, then matched by code to a dedicated exception
 * deserializer, with a plain IamException as fallback, and each thrown exception gets response
 * metadata attached.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProviderTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListOpenIdConnectProviderTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries the response rebuilt around the already-read payload, and it is what the
    // per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and lands in the catch, so an empty error reply becomes an
        // IamException with null error details, just like unparseable XML does.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Codes other than these three fall through to the generic IamException below; for example, a
    // code of Throttling yields an IamException carrying the parsed message.
    when (errorDetails.code) {
        "NoSuchEntity" -> {
            val ex = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ServiceFailure" -> {
            val ex = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidInput" -> {
            val ex = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }

    val ex = IamException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListOpenIDConnectProviderTagsOperationBody(builder: ListOpenIdConnectProviderTagsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListOpenIDConnectProviderTags")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        // IsTruncated must hold text that parses as a boolean, such as true, and Marker must hold
        // text; otherwise getOrDeserializeErr throws with the given message, and unmatched tag
        // names are ignored.
        when (curr.tagName) {
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "IsTruncated" -> builder.isTruncated = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.iam#booleanType`)" }
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#responseMarkerType`)" }
        }
        // Dropping the tag skips whatever part of it was not consumed, so the next nextTag call
        // starts at the following sibling.
        curr.drop()
    }
}

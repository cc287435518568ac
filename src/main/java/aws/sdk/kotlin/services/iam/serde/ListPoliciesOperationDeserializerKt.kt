/*
 * Parses awsQuery XML responses for ListPolicies. throwListPoliciesError turns an error body into
 * a thrown exception chosen by its error code. deserializeListPoliciesOperationBody walks the
 * unwrapped result element and copies the known tags onto the response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListPoliciesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the metadata and the ServiceFailure
    // deserializer read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is treated like malformed XML: both end as an IamException with response
        // metadata but no parsed error details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Only the "ServiceFailure" code has its own deserializer; any other code becomes a plain
    // IamException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListPoliciesOperationBody(builder: ListPoliciesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListPolicies")

    // read members and deserialize each
    while (true) {
        // nextTag returns null after the last child, which ends the loop; tags other than the
        // three listed are skipped.
        val curr = unwrapped.nextTag() ?: break

        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            "Policies" -> builder.policies = deserializePolicyListTypeShape(curr)
        }

        // Dropping the current tag consumes any unread children, so the next nextTag starts at a
        // sibling.
        curr.drop()
    }
}

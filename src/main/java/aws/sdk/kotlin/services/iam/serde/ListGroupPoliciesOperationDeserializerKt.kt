/*
 * Reads ListGroupPolicies responses from XML. throwListGroupPoliciesError parses an error body,
 * picks an exception by its error code and throws it with metadata attached. If parsing fails, it
 * throws an IamException that wraps the cause. deserializeListGroupPoliciesOperationBody walks the
 * child tags of the unwrapped result and fills the response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListGroupPoliciesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListGroupPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall pairs the response with the payload, so the exception deserializers and the
    // metadata below read the same bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // A null payload fails here and is reported through the same catch as a malformed body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val parseException = IamException("Failed to parse response as 'awsQuery' error", ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }
    // Any code other than the two matched ones yields a plain IamException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeListGroupPoliciesOperationBody(builder: ListGroupPoliciesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrappedReader = reader.unwrapAwsQueryResponse("ListGroupPolicies")
    while (true) {
        // nextTag returns null once the children run out, which ends the loop. Tags with unknown
        // names fall to the empty else branch.
        val curr = unwrappedReader.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            }
            "PolicyNames" -> {
                builder.policyNames = deserializePolicyNameListTypeShape(curr)
            }
            "IsTruncated" -> {
                // IsTruncated sets `isTruncated`; text that is not a boolean fails the whole
                // response.
                builder.isTruncated = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            }
            else -> {}
        }
        // Dropping each tag after it is handled skips any content left unread, so the next nextTag
        // call starts at the following sibling.
        curr.drop()
    }
}

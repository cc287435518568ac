package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListUserPoliciesResponse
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
 * Reads the result's PolicyNames, IsTruncated and Marker; other children are skipped.
 */
internal fun deserializeListUserPoliciesOperationBody(builder: ListUserPoliciesResponse.Builder, payload: ByteArray) {
    // Fields are read from inside the ListUserPolicies result, not from the document root.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ListUserPolicies")
    while (true) {
        // nextTag returns null once the result has no more children, which ends the read.
        val curr = unwrapped.nextTag() ?: return
        // An IsTruncated or Marker element without readable text throws a deserialization error
        // rather than being skipped.
        when (curr.tagName) {
            "PolicyNames" -> builder.policyNames = deserializePolicyNameListTypeShape(curr)
            "IsTruncated" -> builder.isTruncated = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: IsTruncated)" }
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: Marker)" }
            else -> {}
        }
        // Skips what is left of this child, so the next nextTag returns a sibling.
        curr.drop()
    }
}

/**
 * Always throws. Known error codes get their modeled exception; any other code becomes a plain
 * IamException carrying the service message.
 */
internal fun throwListUserPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call for the exception
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that does not parse becomes a generic IamException with no error
    // details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so every branch carries the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Turns a ListInstanceProfileTags HTTP response into a filled builder or a thrown IamException. On
 * error, the XML body is parsed, the code selects a NoSuchEntity or ServiceFailure exception or a
 * generic IamException, and the parsed details are attached. On success, the child tags of the
 * unwrapped result fill Marker, Tags and IsTruncated.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListInstanceProfileTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListInstanceProfileTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errDetails = try {
        // If the payload is null, check throws, and the catch wraps that in the same IamException
        // used for an unparseable body.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val baseException = IamException("Failed to parse response as 'awsQuery' error", ex)
        baseException.setAseErrorMetadata(response, null)
        throw baseException
    }

    // Each matched code passes a call copy holding the payload-backed response to its
    // deserializer; an unmatched code yields an IamException with only the parsed message.
    val cause: IamException = when (errDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, call.copy(response = response), payload)

        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, call.copy(response = response), payload)

        else -> IamException(errDetails.message)
    }
    cause.setAseErrorMetadata(response, errDetails)
    throw cause
}

internal fun deserializeListInstanceProfileTagsOperationBody(
    builder: ListInstanceProfileTagsResponse.Builder,
    payload: ByteArray
) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListInstanceProfileTags")
    while (true) {
        // The loop ends once nextTag finds no more children; unknown tags fall to the empty else
        // branch and are dropped.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#responseMarkerType`)" }
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.iam#booleanType`)" }
            else -> {}
        }
        curr.drop()
    }
}

/*
 * Turns a ListInstanceProfiles HTTP result into either a thrown exception or a filled response
 * builder. Errors are parsed from the XML body and mapped by their code to an exception, and a
 * successful body is walked tag by tag into the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListInstanceProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull inside the try, so it is reported like malformed XML: a
    // generic IamException with the cause and response metadata but no parsed error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only ServiceFailure gets its own exception; every other code, including unknown ones,
    // becomes a plain IamException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListInstanceProfilesOperationBody(builder: ListInstanceProfilesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val xmlReader = reader.unwrapAwsQueryResponse("ListInstanceProfiles")
    while (true) {
        // Unknown tags are skipped, and drop after each tag discards any unread content so the
        // next nextTag call starts at the following element.
        val curr = xmlReader.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#responseMarkerType`)" }
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.iam#booleanType`)" }
            "InstanceProfiles" -> builder.instanceProfiles = deserializeInstanceProfileListTypeShape(curr)
            else -> {}
        }
        curr.drop()
    }
}

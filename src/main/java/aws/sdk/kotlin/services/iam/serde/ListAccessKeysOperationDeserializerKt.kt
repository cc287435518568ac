/*
 * Handles both outcomes of a ListAccessKeys call: throwListAccessKeysError maps an error body's
 * code to a typed IAM exception, attaches metadata and throws, while
 * deserializeListAccessKeysOperationBody reads a successful body's result elements into the
 * response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListAccessKeysResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun throwListAccessKeysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response with the payload lets the nested deserializers and
    // setAseErrorMetadata receive a response carrying this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails checkNotNull; the catch turns that, like any parse failure, into a
        // generic IamException with the cause attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Only NoSuchEntity and ServiceFailure get dedicated exceptions; any other code becomes a
    // plain IamException with the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

fun deserializeListAccessKeysOperationBody(builder: ListAccessKeysResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListAccessKeys")
    // A repeated tag overwrites the earlier value, and drop skips unknown ones; IsTruncated text
    // like true becomes truncated = true.
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "AccessKeyMetadata" -> builder.accessKeyMetadata = deserializeAccessKeyMetadataListTypeShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.iam#booleanType`)" }
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#responseMarkerType`)" }
        }
        curr.drop()
    }
}

/*
 * Handles both outcomes of a ListAccountAliases call. Failures become thrown exceptions that carry
 * the parsed error metadata, and success bodies are read tag by tag into the response builder. The
 * error path wraps the payload back into the response, so later readers and the metadata can see
 * it.
 */
@file:JvmName("ListAccountAliasesOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListAccountAliasesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListAccountAliasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here and is caught below, so an empty error response surfaces as
        // an IamException with the parse failure as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only the ServiceFailure code has a dedicated deserializer; any other code falls back to a
    // generic IamException with the service's message.
    val deserializer = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer()
        else -> null
    }

    val ex = deserializer?.deserialize(context, wrappedCall, payload) ?: IamException(errorDetails.message)

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}
internal fun deserializeListAccountAliasesOperationBody(builder: ListAccountAliasesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrappedRoot = root.unwrapAwsQueryResponse("ListAccountAliases")
    while (true) {
        // A null tag means the children are exhausted and ends the loop; tags not listed below are
        // ignored.
        val curr = unwrappedRoot.nextTag() ?: break
        when (curr.tagName) {
            "AccountAliases" -> {
                builder.accountAliases = deserializeAccountAliasListTypeShape(curr)
            }
            "IsTruncated" -> {
                builder.truncated = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            }
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            }
            else -> {}
        }
        // Dropping the tag skips any of its content that was not consumed, so the next nextTag
        // call starts at the following sibling.
        curr.drop()
    }
}

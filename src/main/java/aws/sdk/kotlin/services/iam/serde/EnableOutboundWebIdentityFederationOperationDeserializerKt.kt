/*
 * Turns a failed EnableOutboundWebIdentityFederation response into a thrown exception, and reads a
 * successful body into the response builder. The error function parses the XML error from the
 * payload, maps the code to an exception, and attaches error metadata before throwing. The body
 * function unwraps the query response envelope named after the operation and copies
 * IssuerIdentifier into the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOutboundWebIdentityFederationResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwEnableOutboundWebIdentityFederationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is wrapped with the payload so that deserializers and metadata can read the
    // body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing payload fails here and is caught below, so it leads to the same parse-failure
        // exception as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val cause = IamException("Failed to parse response as 'awsQuery' error", ex)
        cause.setAseErrorMetadata(wrappedCall.response, null)
        throw cause
    }

    // The only code mapped is "FeatureEnabled". Any other code falls back to IamException built
    // from the parsed message.
    val ex = when (errorDetails.code) {
        "FeatureEnabled" -> FeatureEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeEnableOutboundWebIdentityFederationOperationBody(builder: EnableOutboundWebIdentityFederationResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootReader = reader.unwrapAwsQueryResponse("EnableOutboundWebIdentityFederation")
    while (true) {
        val curr = rootReader.nextTag() ?: break

        when (curr.tagName) {
            "IssuerIdentifier" -> builder.issuerIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#stringType`)" }
        }

        // Unread content is skipped so that the loop continues at the next sibling tag.
        curr.drop()
    }
}

/*
 * Turns a failed or successful GetContextKeysForCustomPolicy HTTP reply into either a thrown
 * exception or filled response fields. The error path parses the XML error body once, maps its
 * code to a typed exception or a generic IamException, and attaches response metadata before
 * throwing. The success path reads the awsQuery-wrapped result element and copies its members into
 * the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetContextKeysForCustomPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // use a common XML error response deserializer
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // A null payload goes through error() so that it lands in the same catch as a malformed body,
    // giving both cases one failure shape.
    val errDetails = try {
        when (payload) {
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (err: Exception) {
        val ex = IamException("Failed to parse response as 'awsQuery' error", err)
        // Metadata is attached with null details because no error code or message could be read
        // from the body.
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Only "InvalidInput" gets a typed exception; any other code, including an unknown one, falls
    // back to IamException carrying the parsed message.
    val ex = when (errDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            IamException(errDetails.message)
        }
    }
    ex.setAseErrorMetadata(wrappedCall.response, errDetails)
    throw ex
}

internal fun deserializeGetContextKeysForCustomPolicyOperationBody(builder: GetContextKeysForCustomPolicyResponse.Builder, payload: ByteArray) {
    val responseTag = xmlTagReader(payload)
    val root = responseTag.unwrapAwsQueryResponse("GetContextKeysForCustomPolicy")
    // all struct / member parsing is one level deeper
    // walk the element tree
    while (true) {
        // nextTag returns null once the result element has no more children, which ends the loop.
        val tag = root.nextTag() ?: break
        when (tag.tagName) {
            "ContextKeyNames" -> builder.contextKeyNames = deserializeContextKeyNamesResultListTypeShape(tag)
        }
        // Dropping each tag after the match skips unread or unknown elements, so the next nextTag
        // starts at a sibling; a repeated ContextKeyNames overwrites the earlier value.
        tag.drop()
    }
}

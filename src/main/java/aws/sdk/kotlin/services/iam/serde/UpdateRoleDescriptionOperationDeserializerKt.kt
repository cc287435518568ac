/*
 * Handles the role-description update's responses in both directions. The error function parses
 * the XML error body and maps three known codes to their own exception deserializers. Any other
 * code becomes a generic IamException, and metadata from the payload-carrying response is attached
 * to every exception. The body function reads a success payload and fills the builder's role.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.UpdateRoleDescriptionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwUpdateRoleDescriptionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull. The catch then throws the parse-failure IamException with
    // null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall through to the generic IamException below, which uses the parsed
    // message.
    when (errorDetails.code) {
        "UnmodifiableEntity" -> {
            val err = UnmodifiableEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "NoSuchEntity" -> {
            val err = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ServiceFailure" -> {
            val err = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    val err = IamException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateRoleDescriptionOperationBody(builder: UpdateRoleDescriptionResponse.Builder, payload: ByteArray) {
    val doc = xmlTagReader(payload)
    // Only tags inside the unwrapped UpdateRoleDescription response are visited.
    val root = doc.unwrapAwsQueryResponse("UpdateRoleDescription")
    // nextTag returns null when no child tags are left, which ends the loop. Tags other than Role
    // are skipped. If Role appears twice, the later one wins.
    while (true) {
        val curr = root.nextTag() ?: break
        when {
            curr.tagName == "Role" -> builder.role = deserializeRoleDocument(curr)
        }

        // This runs for every tag, including Role after it has been parsed, so whatever part of
        // the tag is still unread is skipped before the next sibling.
        curr.drop()
    }
}

/*
 * Handles both outcomes of a CreateServiceLinkedRole response. The error function rebuilds the
 * call around the payload that was read and parses the error code. It then maps that code to a
 * typed IamException or a generic one, attaches metadata, and throws. The body function reads the
 * unwrapped query response and stores its Role element in the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateServiceLinkedRoleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing payload is handled the same way as malformed XML. Both end as a generic
        // IamException with no parsed error details attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val parseEx = IamException("Failed to parse response as 'awsQuery' error", ex)
        parseEx.setAseErrorMetadata(wrappedCall.response, null)
        throw parseEx
    }

    // Four codes are mapped for this operation, with NoSuchEntity among them. Any other code
    // yields an IamException that carries only the parsed message.
    val ex: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateServiceLinkedRoleOperationBody(builder: CreateServiceLinkedRoleResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val root = reader.unwrapAwsQueryResponse("CreateServiceLinkedRole")

    while (true) {
        val curr = root.nextTag() ?: break

        when (curr.tagName) {
            "Role" -> builder.role = deserializeRoleDocument(curr)
        }
        // Each child is dropped after it is handled, so only Role is read and all other elements
        // are skipped.
        curr.drop()
    }
}

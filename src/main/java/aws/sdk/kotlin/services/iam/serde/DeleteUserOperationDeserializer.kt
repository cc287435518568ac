/*
 * Turns the HTTP reply of the DeleteUser call into either an empty response or a thrown exception.
 * On a success status, deserialize builds the response without reading the body. On any other
 * status, throwDeleteUserError parses the XML error body, maps its code to one of five specific
 * exceptions or a generic IamException, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteUserResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteUserError(context, call, payload)
        val builder = DeleteUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Putting the payload back into the response lets the per-code deserializers and the metadata
    // step reach the body bytes through the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        if (payload == null) throw IllegalStateException("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Both a null payload and a parse failure end here. The thrown IamException keeps the
        // cause and gets the response metadata, but no error details.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    val exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeleteConflict" -> DeleteConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached after the per-code deserializer runs, so every exception thrown here,
    // whether its code is known or not, gets the parsed error details and the response.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Turns a failed DeleteVirtualMFADevice HTTP response into a thrown IamException or one of its
 * modeled subtypes. The payload is first parsed as an XML error body to get its code and message.
 * The code then picks a per-error deserializer, which is given the call rebuilt around the same
 * payload bytes. Whatever is thrown carries error metadata taken from that wrapped response.
 */
@file:JvmName("DeleteVirtualMFADeviceOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteVirtualMfaDeviceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull with an IllegalStateException, which the catch below turns
    // into the same IamException as a malformed body, with no parsed error details attached.
    val errorDetails = try {
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val deserializeEx = IamException("Failed to parse response as 'awsQuery' error", ex)
        deserializeEx.setAseErrorMetadata(wrappedCall.response, null)
        throw deserializeEx
    }

    // check 'code' to determine the actual error. If it isn't matched the base IamException
    // is raised which won't have any modeled properties (other than the error message).
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeleteConflict" -> DeleteConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    // Metadata is attached after the when, so every branch gets the parsed code and message,
    // including the fallback for an unmatched or null code.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

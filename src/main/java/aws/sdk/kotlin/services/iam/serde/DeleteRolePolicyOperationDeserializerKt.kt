/*
 * Turns a failed DeleteRolePolicy response into a thrown exception: the payload is parsed as an
 * XML error, its code picks one of four typed deserializers or a plain IamException, and error
 * metadata is attached before throwing, so the function never returns.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteRolePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload is routed into the catch block, so it ends the same way as unparseable bytes:
    // an IamException with null error details.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex)
            .apply {
                setAseErrorMetadata(wrappedCall.response, null)
            }
    }

    // Example: code "NoSuchEntity" builds its typed exception through
    // NoSuchEntityExceptionDeserializer, while an unlisted code such as "AccessDenied" falls to
    // else and keeps only the parsed message.
    val deserializer = when (errorDetails.code) {
        "UnmodifiableEntity" -> UnmodifiableEntityExceptionDeserializer()
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer()
        "ServiceFailure" -> ServiceFailureExceptionDeserializer()
        "LimitExceeded" -> LimitExceededExceptionDeserializer()
        else -> {
            val ex = IamException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
    val ex = deserializer.deserialize(context, wrappedCall, payload)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

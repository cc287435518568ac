/*
 * Converts a failed UpdateSSHPublicKey response into a thrown exception. The body is parsed as an
 * XML error, its code picks a modeled exception, and error metadata is attached before throwing.
 */
@file:JvmName("UpdateSSHPublicKeyOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateSshPublicKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the modeled exception deserializers
    // can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises IllegalStateException, which the catch below turns into an
        // IamException with no parsed error details.
        if (payload == null) {
            error("unable to parse error from empty response")
        }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("""Failed to parse response as 'awsQuery' error""", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Codes other than InvalidInput and NoSuchEntity fall back to a plain IamException that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

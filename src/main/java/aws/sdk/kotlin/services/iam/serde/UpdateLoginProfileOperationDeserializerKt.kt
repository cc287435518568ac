/*
 * Turns a failed UpdateLoginProfile HTTP response into a thrown exception. The payload is
 * reattached to the response, and the XML error body is parsed for its code and message. That code
 * selects one of five exception deserializers, and any other code falls back to a generic
 * IamException. The parsed details are attached to the chosen exception before it is thrown.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLoginProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // checkNotNull throws for a null payload, and that is caught below together with parse
        // failures. Both cases therefore produce the same IamException, with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // For example, "PasswordPolicyViolation" is read by its own deserializer, while an unlisted
    // code gives IamException with the parsed message only.
    val exception = when (errorDetails.code) {
        "PasswordPolicyViolation" -> PasswordPolicyViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityTemporarilyUnmodifiable" -> EntityTemporarilyUnmodifiableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached to every exception chosen above, including the fallback.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Maps a failed ChangePassword HTTP response to an exception and throws it. The body is read once
 * and then attached as a payload to a copy of the call, so that the per-error deserializers can
 * read it again. The XML error code chooses the specific exception, and an unknown code becomes a
 * plain IamException with the parsed message.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwChangePasswordError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload or unparsable XML stops here with a generic IamException that carries the
    // response metadata but no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    val exception = when (errorDetails.code) {
        "PasswordPolicyViolation" -> PasswordPolicyViolationExceptionDeserializer().deserialize(context, wrappedCall)
        "EntityTemporarilyUnmodifiable" -> EntityTemporarilyUnmodifiableExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidUserType" -> InvalidUserTypeExceptionDeserializer().deserialize(context, wrappedCall)
        else ->
            IamException(errorDetails.message)
    }
    // Every branch, the fallback included, has the response and the parsed error details attached
    // before the throw.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Reads an UpdateAccountPasswordPolicy error response and throws a matching exception. The body is
 * read once and placed in a copy of the call, so the per-code deserializers can read it again. The
 * parsed error code picks the exception type, and response metadata is attached before it is
 * thrown.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateAccountPasswordPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers below receive wrappedCall, which carries the payload that has
    // already been read.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload is null or fails to parse, a generic IamException is thrown with no parsed
    // details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Any code not listed falls back to a plain IamException that carries only the parsed message.
    // For example, the code "LimitExceeded" is deserialized from wrappedCall by its own
    // deserializer.
    val err = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "MalformedPolicyDocument" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

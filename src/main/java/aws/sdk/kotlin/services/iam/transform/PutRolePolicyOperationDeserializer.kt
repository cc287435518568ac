/*
 * Turns a failed PutRolePolicy HTTP response into a thrown exception. The body is read and parsed
 * as an XML error, and the parsed error code selects a specific exception deserializer. Metadata
 * is attached to the exception before it is thrown.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

suspend fun throwPutRolePolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so the bytes are wrapped back into a response and a call,
    // which the per-code deserializers below read instead.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload counts as a parse failure and ends up in the catch below.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic IamException. Since no details were parsed, its
        // metadata comes from the raw response alone.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes not listed here fall through to a plain IamException that carries only the parsed
    // message; for example, an unknown code "Throttling" would do this.
    val ex = when (errorDetails.code) {
        "UnmodifiableEntity" -> UnmodifiableEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "MalformedPolicyDocument" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

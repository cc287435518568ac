/*
 * Turns a failed UpdateGroup HTTP response into a thrown exception. The payload is put back on the
 * response, and the XML error body is parsed for its code and message. The code then picks a
 * matching exception deserializer, and any other code falls back to a generic IamException. Before
 * throwing, the parsed error details are attached as metadata, so callers get both the typed error
 * and the service's error information.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached so that every deserializer given wrappedCall reads the same bytes
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload and an unparsable body both end here as an IamException that carries only
    // response metadata and no parsed details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // For example, code "LimitExceeded" goes to its own deserializer, while an unlisted code
    // yields IamException with the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. Modeled codes get their exception; any other code becomes a plain IamException
 * with the service's message, and an empty or unreadable body one with no error details.
 */
internal fun throwUpdateSigningCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here and lands in the catch, like an unreadable body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The cause is kept, and the metadata has the response but no details, since none were
        // parsed.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Codes are matched exactly. An unlisted code becomes a plain IamException carrying the
    // service's message.
    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Attached after construction, so typed and fallback exceptions carry the same details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

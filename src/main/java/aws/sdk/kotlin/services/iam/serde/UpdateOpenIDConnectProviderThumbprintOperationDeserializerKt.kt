/*
 * Turns a failed thumbprint-update HTTP call into a thrown exception. It parses the XML error body
 * to get an error code. Four known codes each go to their own exception deserializer, and any
 * other code becomes a generic IamException built from the parsed message. Every exception thrown
 * here, including the one for an unparseable body, gets error metadata attached from the response
 * that carries the payload.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateOpenIdConnectProviderThumbprintError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Every path below uses this wrapped response and call, so any deserializer or metadata step
    // works from the payload bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes checkNotNull throw. The catch below turns that into the
        // parse-failure IamException, with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // If no branch matches, for example a code of "Throttling", control falls through to the
    // generic exception below.
    when (errorDetails.code) {
        "NoSuchEntity" -> {
            // Parsed details are attached only after the exception is built.
            val err = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ServiceFailure" -> {
            val err = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidInput" -> {
            val err = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ConcurrentModification" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    // The message comes from the parsed error body. The code is kept only through the metadata set
    // next.
    val err = IamException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/*
 * Converts a failed DeleteSAMLProvider response into a thrown exception by parsing the XML error
 * payload, then mapping its code to one of four typed deserializers or a generic IamException.
 * Error metadata is attached on every path, and the Nothing return type records that the function
 * cannot return normally.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteSamlProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload bytes passed in, and they are what the
    // chosen deserializer and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex)
            .apply {
                setAseErrorMetadata(wrappedCall.response, null)
            }
    }

    val deserializer = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer()
        "ServiceFailure" -> ServiceFailureExceptionDeserializer()
        "InvalidInput" -> InvalidInputExceptionDeserializer()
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

/*
 * Converts a failed TagPolicy HTTP reply into a thrown IamException. It buffers the body, parses
 * the error code and message, picks a code-specific exception deserializer, then attaches error
 * metadata from the buffered response before throwing.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwTagPolicyError(context: ExecutionContext, call: HttpCall): Nothing  {
    val response = call.response
    // The body is read once into memory and reattached through withPayload so the per-code
    // deserializers below can read it again.
    val payload = response.body.readAll()
    val responseWithPayload = response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse(payload)
    } catch (ex: kotlin.Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(responseWithPayload)
        throw err
    }

    // Any code not listed here falls back to an IamException that carries only the parsed message.
    val ex: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, callWithPayload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, callWithPayload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, callWithPayload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, callWithPayload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, callWithPayload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached to whichever exception the branch produced, including the fallback.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

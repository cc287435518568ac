/*
 * Builds and throws the exception for a failed group-policy detach call. It reads the whole body
 * and wraps the response and call around those bytes. It then parses the REST-XML error envelope
 * and picks a typed deserializer by error code.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDetachGroupPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // httpResp and httpCall carry the bytes already read, so each deserializer below gets the same
    // payload.
    val httpResp = call.response.withPayload(payload)
    val httpCall = call.copy(response = httpResp)

    val errorDetails = try {
        // A null payload fails checkNotNull, and that failure is caught below like any parse
        // error.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (err: Exception) {
        val baseErr = IamException("Failed to parse response as 'awsQuery' error", err)
        // Metadata is set with null details because no parsed envelope exists here.
        baseErr.setAseErrorMetadata(httpResp, null)
        throw baseErr
    }

    // For example, code "LimitExceeded" picks LimitExceededExceptionDeserializer; an unlisted code
    // gets a plain IamException with the parsed message.
    val err = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, httpCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, httpCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, httpCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, httpCall)
        else -> IamException(errorDetails.message)
    }

    // Typed and fallback errors alike get the response and parsed details attached before the
    // throw, which satisfies the Nothing return type.
    err.setAseErrorMetadata(httpResp, errorDetails)
    throw err
}

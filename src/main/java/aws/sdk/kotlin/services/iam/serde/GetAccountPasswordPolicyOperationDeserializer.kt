/*
 * Turns the HTTP response of the password-policy request into either a response object or a thrown
 * exception. On a success status, the body bytes, if there are any, fill a builder, which then
 * runs correctErrors and build. On any other status, control passes to the error function. That
 * function parses the XML error envelope, picks a per-code exception deserializer by the error
 * code, attaches the error metadata and throws, so the error path never returns.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountPasswordPolicyResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetAccountPasswordPolicy operation.
 */
public class GetAccountPasswordPolicyOperationDeserializer() : HttpDeserializer.NonStreaming<GetAccountPasswordPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountPasswordPolicyResponse {
        // A non-success status never reaches the builder, because the error function returns
        // Nothing and so always throws.
        if (!call.response.status.isSuccess()) {
            throwGetAccountPasswordPolicyError(context, call, payload)
        }
        val builder = GetAccountPasswordPolicyResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors still runs before build.
        if (payload != null) {
            deserializeGetAccountPasswordPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
/**
 * Error deserializer for GetAccountPasswordPolicy
 */
internal fun throwGetAccountPasswordPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // origResponse carries the payload's bytes, so the per-code deserializers read it through
    // origCall.
    val origResponse = call.response.withPayload(payload)
    val origCall = call.copy(response = origResponse)
    // A null payload is turned into an exception here so that it takes the same path as an
    // unparsable body: an IamException that carries the response metadata but null error details.
    val errDetails: ErrorDetails = try {
        if (payload == null) {
            throw IllegalStateException("unable to parse error from empty response")
        }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(origResponse, null)
        }
    }
    // Codes are matched exactly. Any unlisted code falls to the else branch, which builds a
    // generic IamException holding only the parsed message.
    when (errDetails.code) {
        "NoSuchEntity" -> {
            val deserializer = NoSuchEntityExceptionDeserializer()
            val ex = deserializer.deserialize(context, origCall, payload)
            ex.setAseErrorMetadata(origResponse, errDetails)
            throw ex
        }
        "ServiceFailure" -> {
            val deserializer = ServiceFailureExceptionDeserializer()
            val ex = deserializer.deserialize(context, origCall, payload)
            ex.setAseErrorMetadata(origResponse, errDetails)
            throw ex
        }
        else -> {
            val ex = IamException(errDetails.message)
            ex.setAseErrorMetadata(origResponse, errDetails)
            throw ex
        }
    }
}

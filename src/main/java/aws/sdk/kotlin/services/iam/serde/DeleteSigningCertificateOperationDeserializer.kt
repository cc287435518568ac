/*
 * Turns the HTTP reply of the DeleteSigningCertificate call into either an empty response or a
 * thrown exception. On a success status, deserialize builds the response without reading the body.
 * On any other status, throwDeleteSigningCertificateError parses the XML error body, maps its code
 * to a specific exception and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeleteSigningCertificateResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSigningCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSigningCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSigningCertificateResponse {
        val response = call.response
        // The error function returns Nothing, so the lines below run only for a success status.
        if (!response.status.isSuccess()) throwDeleteSigningCertificateError(context, call, payload)
        val builder = DeleteSigningCertificateResponse.Builder()
        // Nothing is read from the payload, so the built response holds only what correctErrors
        // fills in.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteSigningCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is thrown here so that the catch below turns it into the same
        // IamException as an unparseable body, with no error details attached.
        if (payload == null) throw IllegalStateException("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Known codes get their own exception type; any other code falls back to a plain IamException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Reads UploadSigningCertificate replies. On failure, throwUploadSigningCertificateError parses
 * the XML error body, picks the exception for its code and always throws it with error metadata
 * attached. On success, the body function unwraps the operation's result element and reads its
 * Certificate child through deserializeSigningCertificateDocument.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwUploadSigningCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed from the response, so a copy of the call carrying the bytes
    // again lets each per-code deserializer read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload fails this check. The resulting exception is caught below like a parse
        // failure, so the caller sees an IamException with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Eight codes have their own exception. An unmatched or absent code falls through to a plain
    // IamException with the service's message.
    val e = when (errorDetails.code) {
        "MalformedCertificate" -> MalformedCertificateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCertificate" -> InvalidCertificateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DuplicateCertificate" -> DuplicateCertificateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so the modeled exceptions and the plain one
    // both carry the response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the Certificate element of the UploadSigningCertificate result; other children are skipped.
 */
internal fun deserializeUploadSigningCertificateOperationBody(builder: UploadSigningCertificateResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("UploadSigningCertificate")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        if (curr.tagName == "Certificate") builder.certificate = deserializeSigningCertificateDocument(curr)
        // Dropping the rest of each child keeps the reader on sibling tags. If Certificate appears
        // twice, the later one wins.
        curr.drop()
    }
}

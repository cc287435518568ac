// Stand-in for the client runtime that the generated files import: what an error body says, and
// how the error throwers hang it on an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ErrorDetails(
    public val code: String? = null,
    public val message: String? = null,
    public val requestId: String? = null,
)

/** The same response with the body's bytes put back, since they were read once already. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/**
 * Puts the response and the error's code, message and request id into the exception's metadata.
 * A 5xx status makes it a server error unless the exception already says which it is.
 */
public fun Any.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    val ex = this as? ServiceException ?: return
    val attributes = ex.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    if (attributes[ServiceErrorMetadata.ErrorType] == null) {
        attributes[ServiceErrorMetadata.ErrorType] =
            if (response.status.value >= 500) ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
    }
}

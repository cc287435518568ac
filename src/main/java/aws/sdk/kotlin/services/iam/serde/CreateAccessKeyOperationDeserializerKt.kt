/*
 * Reads CreateAccessKey results and failures. The body reader unwraps the awsQuery response
 * envelope and fills only the builder's AccessKey field. The error path parses the error code from
 * the payload. It throws a modeled exception for the three known codes and a generic IamException
 * for any other code, with error metadata attached in each case.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateAccessKeyResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCreateAccessKeyOperationBody(builder: CreateAccessKeyResponse.Builder, payload: ByteArray) {
    val document = xmlTagReader(payload)
    // Steps into the CreateAccessKey result element so that the loop below sees its children. Tags
    // other than AccessKey are dropped unread.
    val root = document.unwrapAwsQueryResponse("CreateAccessKey")
    while (true) {
        val t = root.nextTag() ?: break
        when {
            t.tagName == "AccessKey" -> {
                builder.accessKey = deserializeAccessKeyDocument(t)
            }
        }
        t.drop()
    }
}

internal fun throwCreateAccessKeyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload is reattached to a copy of the call, so the exception deserializers below and
    // the error metadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here. Like any parse failure, it is reported as an IamException
        // that carries response metadata but no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Known error codes map to their modeled exceptions
    when (errorDetails.code) {
        "LimitExceeded" -> {
            val parsed = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            parsed.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw parsed
        }
        "NoSuchEntity" -> {
            val parsed = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
            parsed.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw parsed
        }
        "ServiceFailure" -> {
            val parsed = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            parsed.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw parsed
        }
    }

    val err = IamException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

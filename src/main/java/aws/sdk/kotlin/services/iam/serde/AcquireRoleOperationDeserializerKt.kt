/*
 * Handles both outcomes of AcquireRole. deserializeAcquireRoleOperationBody reads a success body,
 * and throwAcquireRoleError turns a failure body into an exception. On error the payload is parsed
 * once to find the code, then handed to the matching exception deserializer, which reads it again.
 * The error metadata is attached to whichever exception is thrown.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AcquireRoleResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads the Role element of the AcquireRole result; other children are skipped.
 */
internal fun deserializeAcquireRoleOperationBody(builder: AcquireRoleResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Requires the root to be AcquireRoleResponse with an AcquireRoleResult child; any other shape
    // throws DeserializationException before any field is read.
    val unwrapped = root.unwrapAwsQueryResponse("AcquireRole")
    while (true) {
        // Returns once the result element has no more children.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "Role" -> builder.role = deserializeRoleDocument(curr)
        }
        curr.drop()
    }
}

/**
 * Always throws. Known codes get their own exception type; any other code becomes a plain
 * IamException with the service's message.
 */
internal fun throwAcquireRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers below receive this copy, whose response carries the payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here, inside the try block, so it also ends in the parse-failure
        // IamException below, with the original error as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            // Sets null details because nothing could be parsed; only the response is recorded.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. For example, the code "LimitExceeded" selects
    // LimitExceededExceptionDeserializer, which reads the same payload again.
    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RoleTemplateDisabled" -> RoleTemplateDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Runs for every branch, so specific exception types also receive the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/*
 * Reads IAM's XML replies for CreateServiceSpecificCredential. On error, the payload is parsed for
 * a code and message. A known code picks a specific exception deserializer, and any other code
 * becomes a plain IamException. Each thrown exception gets metadata from the wrapped response. On
 * success, the body is unwrapped to the operation's result and its ServiceSpecificCredential child
 * fills the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateServiceSpecificCredentialResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateServiceSpecificCredentialError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached again to the response and the call, so the exception deserializers
    // and the metadata see the bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws here and is caught below like any parse failure, so the caller
        // gets an IamException with null error details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // For example, code NoSuchEntity throws the result of NoSuchEntityExceptionDeserializer, and
    // an unlisted code falls through to the generic exception below.
    when (errorDetails.code) {
        "LimitExceeded" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }

        "NoSuchEntity" -> throw NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }

        "NotSupportedService" -> throw ServiceNotSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }

    throw IamException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeCreateServiceSpecificCredentialOperationBody(builder: CreateServiceSpecificCredentialResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("CreateServiceSpecificCredential")
    while (true) {
        // Unknown child tags are ignored. drop runs on every tag, matched or not, before the next
        // one is read.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "ServiceSpecificCredential" -> builder.serviceSpecificCredential = deserializeServiceSpecificCredentialDocument(curr)
        }
        curr.drop()
    }
}

/*
 * Holds the two parsing paths for GetPolicyVersion replies. throwGetPolicyVersionError reads the
 * XML error body, maps its code to an exception type and always throws.
 * deserializeGetPolicyVersionOperationBody walks the unwrapped result element and fills the
 * response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetPolicyVersionResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetPolicyVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes and the call is copied around it, so the
    // per-code deserializers get a call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails this check, and the catch turns it into the same IamException as a
        // malformed body, with null error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only InvalidInput, NoSuchEntity and ServiceFailure get their own types. Any other code
    // becomes a plain IamException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPolicyVersionOperationBody(builder: GetPolicyVersionResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("GetPolicyVersion")
    while (true) {
        val tag = unwrapped.nextTag() ?: break
        when {
            // Child tags other than PolicyVersion are ignored. drop() runs for every child,
            // matched or not, before the next nextTag call.
            tag.tagName == "PolicyVersion" -> builder.policyVersion = deserializePolicyVersionDocument(tag)
        }
        tag.drop()
    }
}

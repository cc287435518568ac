/*
 * Parses GetRole replies in two ways. throwGetRoleError turns an XML error body into a typed or
 * generic IamException and throws it. deserializeGetRoleOperationBody reads the unwrapped result
 * and stores the Role child in the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRoleResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response so the per-code deserializers and the metadata
    // below see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only NoSuchEntity and ServiceFailure are mapped here. Any other code, InvalidInput included,
    // becomes a plain IamException with the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }

    // Every mapped path gets the parsed error details. Only the parse-failure path above gets
    // null.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRoleOperationBody(builder: GetRoleResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("GetRole")
    while (true) {
        val tag = unwrapped.nextTag() ?: break
        when {
            // Tags other than Role are ignored, and each child is dropped before the next one is
            // read.
            tag.tagName == "Role" -> builder.role = deserializeRoleDocument(tag)
        }
        tag.drop()
    }
}

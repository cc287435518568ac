/*
 * Parses GetLoginProfile XML replies: the body parser fills the builder's loginProfile from the
 * unwrapped response, while the error function reads the error code and throws a matching
 * exception with service error metadata attached.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetLoginProfileResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeGetLoginProfileOperationBody(builder: GetLoginProfileResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val wrapper = rootDecoder.unwrapAwsQueryResponse("GetLoginProfile")
    while (true) {
        // nextTag returns null after the last child, which ends the loop.
        val curr = wrapper.nextTag() ?: break
        when (curr.tagName) {
            "LoginProfile" -> builder.loginProfile = deserializeLoginProfileDocument(curr)
        }
        // Dropping every tag, matched or not, skips its remaining content, so unknown elements are
        // ignored.
        curr.drop()
    }
}

internal fun throwGetLoginProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        // A null payload throws here and is caught below, so it surfaces as the same IamException
        // as unparsable XML.
        val errorPayload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(errorPayload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).apply {
            setAseErrorMetadata(payloadCall.response, null)
        }
    }
    // NoSuchEntity and ServiceFailure map to their own exception types; any other code yields a
    // plain IamException with the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}

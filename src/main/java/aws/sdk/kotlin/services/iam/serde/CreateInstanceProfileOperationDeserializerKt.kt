/*
 * Maps a failed CreateInstanceProfile reply to an exception and reads a successful one into its
 * response builder. The error path parses the body for an error code, picks a modeled exception
 * deserializer by that code, attaches error metadata, and throws. The success path walks the
 * children of the unwrapped result and keeps only InstanceProfile.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws, and the Nothing return type lets callers treat this call as the end of their
 * path.
 */
internal fun throwCreateInstanceProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around the payload so each exception deserializer can read the same
    // bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload reaches error(), and its IllegalStateException is caught below just like
        // a parse failure.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val parseEx = IamException("Failed to parse response as 'awsQuery' error", ex)
        // The metadata gets null details because no error code could be read.
        parseEx.setAseErrorMetadata(wrappedResponse, null)
        throw parseEx
    }

    // An unlisted code, for example NoSuchEntity, becomes a plain IamException with the service
    // message.
    val ex = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody, payload)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the InstanceProfile element of the CreateInstanceProfile result; other children are
 * skipped.
 */
internal fun deserializeCreateInstanceProfileOperationBody(builder: CreateInstanceProfileResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("CreateInstanceProfile")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "InstanceProfile" -> builder.instanceProfile = deserializeInstanceProfileDocument(curr)
        }
        // Also runs after an InstanceProfile child is read, skipping anything its document reader
        // left unread.
        curr.drop()
    }
}

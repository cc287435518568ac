package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListSshPublicKeysResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws. Modeled codes get their exception; any other code becomes a plain IamException
 * with the service's message, and an empty or unreadable body one with no error details.
 */
internal fun throwListSshPublicKeysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload throws inside the try, so it is reported the same way as a body that fails to
    // parse.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and the metadata is set with no error details.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Only NoSuchEntity is mapped here; ServiceFailure and every other code fall through to the
    // plain IamException.
    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so both branches carry the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the keys, the truncation flag and the marker of the ListSSHPublicKeys result; other
 * children are skipped.
 */
internal fun deserializeListSshPublicKeysOperationBody(builder: ListSshPublicKeysResponse.Builder, payload: ByteArray) {
    // The result element is named ListSSHPublicKeys, which matches the Action literal rather than
    // the Kotlin class name.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ListSSHPublicKeys")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "SSHPublicKeys" -> builder.sshPublicKeys = deserializeSSHPublicKeyListTypeShape(curr)
            "IsTruncated" -> builder.isTruncated = curr.tryData().parseBoolean()
                .getOrDeserializeErr { "expected (boolean: booleanType)" }
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: responseMarkerType)" }
        }
        // Skips what is left of this child, so the next nextTag returns a sibling.
        curr.drop()
    }
}

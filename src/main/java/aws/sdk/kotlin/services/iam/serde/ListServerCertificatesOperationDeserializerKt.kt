/*
 * Reads the XML bodies of ListServerCertificates responses. The error function parses the error
 * envelope, maps its code to an exception type, attaches service error metadata and throws. The
 * body function walks the tags under the unwrapped result element and stores the recognised fields
 * in the response builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListServerCertificatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListServerCertificatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload so that exception deserializers and
    // metadata can read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        // A null payload is turned into an exception here so that it lands in the same catch as a
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic IamException whose cause is the original error, with
        // metadata taken from the response but no parsed details.
        val parseException = IamException("Failed to parse response as 'awsQuery' error", ex)
        parseException.setAseErrorMetadata(callWithBody.response, null)
        throw parseException
    }

    // Only the ServiceFailure code gets its own exception type; any other code, including an
    // unknown one, becomes an IamException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> IamException(errorDetails.message)
    }

    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeListServerCertificatesOperationBody(builder: ListServerCertificatesResponse.Builder, payload: ByteArray) {
    // unwrapAwsQueryResponse is given the operation name, so reading starts inside that
    // operation's result element.
    val rootDecoder = xmlTagReader(payload).unwrapAwsQueryResponse("ListServerCertificates")

    while (true) {
        // The loop ends when no sibling tag remains; unknown tags fall to the empty else branch
        // and are ignored.
        val curr = rootDecoder.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            "IsTruncated" -> builder.isTruncated = curr
                .tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            "ServerCertificateMetadataList" -> builder.serverCertificateMetadataList = deserializeServerCertificateMetadataListTypeShape(curr)
            else -> {}
        }
        // drop discards whatever part of the current tag was not consumed, so the next nextTag
        // call starts at the following sibling.
        curr.drop()
    }
}

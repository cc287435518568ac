package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetAccountPropertiesResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws: ServiceFailure as its own exception, any other code as a plain IamException with
 * the service's message, and an unreadable body as an IamException with the parse failure as cause.
 */
internal fun throwGetAccountPropertiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is reattached so that ServiceFailure's deserializer can read it from the copied
    // call.
    val response = call.response.withPayload(payload)
    val errDetails = try {
        // check throws IllegalStateException inside the try, so a null body ends in the same
        // wrapped IamException as malformed XML.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    val cause: IamException = when (errDetails.code) {
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        else -> IamException(errDetails.message)
    }
    // Applied to every branch, so even the generic IamException carries the parsed code and
    // message.
    cause.setAseErrorMetadata(response, errDetails)
    throw cause
}

/**
 * Reads the Properties map from inside the GetAccountProperties result; other tags are skipped.
 */
internal fun deserializeGetAccountPropertiesOperationBody(builder: GetAccountPropertiesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload).unwrapAwsQueryResponse("GetAccountProperties")
    while (true) {
        val curr = root.nextTag() ?: break
        // Without a Properties tag, properties is left unset. A repeated tag replaces the earlier
        // map.
        if (curr.tagName == "Properties") builder.properties = deserializePropertiesMapTypeShape(curr)
        curr.drop()
    }
}

/*
 * Turns a failed EnableOrganizationsRootSessions HTTP response into a thrown exception, and copies
 * a successful response's XML body into a response builder. The error function attaches the
 * already-read payload to the call, parses the error code and message, and hands the same call to
 * the deserializer chosen by that code. The body function unwraps the query response envelope and
 * reads its child tags in a loop, keeping only the two fields it knows.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootSessionsResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwEnableOrganizationsRootSessionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read from the stream, so it is attached to the response and the
    // call is copied with it. Later deserializers and the error metadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws IllegalStateException inside the try, so it is reported the same
        // way as unparseable XML: an IamException with the original failure as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val cause = IamException("Failed to parse response as 'awsQuery' error", ex)
        cause.setAseErrorMetadata(wrappedCall.response, null)
        throw cause
    }

    // Each known code gets its own exception type; any other code, including one not listed for
    // this operation, becomes a plain IamException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallerIsNotManagementAccountException" -> CallerIsNotManagementAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountNotManagementOrDelegatedAdministratorException" -> AccountNotManagementOrDelegatedAdministratorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceAccessNotEnabledException" -> ServiceAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OrganizationNotInAllFeaturesModeException" -> OrganizationNotInAllFeaturesModeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so generic and specific errors both
    // carry the code and the response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeEnableOrganizationsRootSessionsOperationBody(builder: EnableOrganizationsRootSessionsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootReader = reader.unwrapAwsQueryResponse("EnableOrganizationsRootSessions")
    while (true) {
        // A null tag means the envelope has no more children, which ends the loop.
        val curr = rootReader.nextTag() ?: break

        when (curr.tagName) {
            "EnabledFeatures" -> builder.enabledFeatures = deserializeFeaturesListTypeShape(curr)
            "OrganizationId" -> builder.organizationId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#OrganizationIdType`)" }
        }

        // Dropping skips anything left unread in this element, including unrecognised tags, so the
        // next nextTag call lands on the following sibling.
        curr.drop()
    }
}

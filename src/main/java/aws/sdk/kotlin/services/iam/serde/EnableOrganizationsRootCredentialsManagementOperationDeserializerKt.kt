/*
 * Handles both outcomes of an EnableOrganizationsRootCredentialsManagement response. One function
 * parses an error body, picks an exception by its error code and throws it. The other reads the
 * success body's XML tags into the response builder. Both are called from the operation
 * deserializer, which chooses between them by HTTP status.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootCredentialsManagementResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwEnableOrganizationsRootCredentialsManagementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithBody = call.response.withPayload(payload)
    // The copied call, whose response is responseWithBody, is what the per-code exception
    // deserializers receive.
    val callWithBody = call.copy(response = responseWithBody)

    val errorDetails = try {
        // A null payload fails this check, and the resulting IllegalStateException is caught below
        // like any parse failure and rethrown as an IamException.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(callWithBody.response, null)
        }
    }

    // Five error codes map to their own deserializers; any other code becomes a plain IamException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccountNotManagementOrDelegatedAdministratorException" -> AccountNotManagementOrDelegatedAdministratorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "CallerIsNotManagementAccountException" -> CallerIsNotManagementAccountExceptionDeserializer().deserialize(context, callWithBody, payload)
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "OrganizationNotInAllFeaturesModeException" -> OrganizationNotInAllFeaturesModeExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ServiceAccessNotEnabledException" -> ServiceAccessNotEnabledExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> IamException(errorDetails.message)
    }
    // Error metadata from the parsed details is attached to whichever exception was chosen before
    // it is thrown.
    ex.setAseErrorMetadata(responseWithBody, errorDetails)
    throw ex
}

internal fun deserializeEnableOrganizationsRootCredentialsManagementOperationBody(builder: EnableOrganizationsRootCredentialsManagementResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootDecoder = reader.unwrapAwsQueryResponse("EnableOrganizationsRootCredentialsManagement")
    while (true) {
        val tag = rootDecoder.nextTag() ?: break
        when (tag.tagName) {
            "EnabledFeatures" -> builder.enabledFeatures = deserializeFeaturesListTypeShape(tag)
            "OrganizationId" -> builder.organizationId = tag.tryData().getOrElse { cause -> throw DeserializationException("expected (string: `com.amazonaws.iam#OrganizationIdType`)", cause) }
        }
        // drop runs for every tag, including names the when does not match, so unknown elements
        // are passed over and the loop ends only when nextTag returns null.
        tag.drop()
    }
}

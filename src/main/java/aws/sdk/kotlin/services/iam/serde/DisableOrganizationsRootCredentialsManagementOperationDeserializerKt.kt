/*
 * Reads the failure and success bodies of the DisableOrganizationsRootCredentialsManagement call.
 * On failure, the XML error is parsed and its code picks one of four exception deserializers or a
 * generic IamException; metadata is attached and the exception is thrown. On success, the child
 * tags of the unwrapped result fill the builder's feature list and organization id.
 */
@file:JvmName("DisableOrganizationsRootCredentialsManagementOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootCredentialsManagementResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDisableOrganizationsRootCredentialsManagementError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload fails checkNotNull. That failure and any parse failure are both caught and
    // rethrown as an IamException that keeps the cause and gets metadata with no parsed error
    // details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Each listed code gets its exception from its own deserializer, reading the same wrapped call
    // and payload. A code not listed here falls to the else branch and becomes an IamException
    // holding only the parsed message.
    when (errorDetails.code) {
        "OrganizationNotFoundException" -> {
            val e = OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }

        "AccountNotManagementOrDelegatedAdministratorException" -> {
            val e = AccountNotManagementOrDelegatedAdministratorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }

        "ServiceAccessNotEnabledException" -> {
            val e = ServiceAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }

        "OrganizationNotInAllFeaturesModeException" -> {
            val e = OrganizationNotInAllFeaturesModeExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            val e = IamException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeDisableOrganizationsRootCredentialsManagementOperationBody(
    builder: DisableOrganizationsRootCredentialsManagementResponse.Builder,
    payload: ByteArray,
) {
    val unwrappedPayload = xmlTagReader(payload).unwrapAwsQueryResponse("DisableOrganizationsRootCredentialsManagement")
    while (true) {
        // nextTag returns null once the unwrapped result has no more child tags, which ends the
        // loop. Tags other than the two named below are ignored.
        val curr = unwrappedPayload.nextTag() ?: return
        when (curr.tagName) {
            "EnabledFeatures" -> builder.enabledFeatures = deserializeFeaturesListTypeShape(curr)
            "OrganizationId" -> builder.organizationId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#OrganizationIdType`)" }
        }
        // Dropping the tag skips whatever of it was not consumed, so the next nextTag call starts
        // at its following sibling.
        curr.drop()
    }
}

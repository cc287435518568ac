/*
 * Handles the DisableOrganizationsRootSessions response bodies for both outcomes. On failure, the
 * XML error is parsed and its code chooses one of four dedicated exception deserializers or a
 * generic IamException; error metadata is attached and the exception is thrown. On success, the
 * child tags of the unwrapped result set the builder's enabled features and organization id.
 */
@file:JvmName("DisableOrganizationsRootSessionsOperationDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDisableOrganizationsRootSessionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the already-read payload and the call is copied with it, so
    // the exception deserializers and the metadata work from one response built on the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // checkNotNull throws for a null payload. Like any parse error, the catch below turns this
        // into an IamException with the cause attached and null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Matching is on the exact code string, and an unlisted code becomes a plain IamException
    // holding just the parsed message.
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

internal fun deserializeDisableOrganizationsRootSessionsOperationBody(builder: DisableOrganizationsRootSessionsResponse.Builder, payload: ByteArray) {
    val unwrappedPayload = xmlTagReader(payload).unwrapAwsQueryResponse("DisableOrganizationsRootSessions")
    while (true) {
        val curr = unwrappedPayload.nextTag() ?: return
        // If an OrganizationId tag's text cannot be read as data, getOrDeserializeErr fails with
        // the expected-type message.
        when (curr.tagName) {
            "EnabledFeatures" -> builder.enabledFeatures = deserializeFeaturesListTypeShape(curr)
            "OrganizationId" -> builder.organizationId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#OrganizationIdType`)" }
        }
        // Dropping consumes the rest of the current tag, so the following nextTag call starts
        // after it.
        curr.drop()
    }
}

/*
 * Reads ListOpenIDConnectProviders replies: a failed reply becomes a thrown exception, and a
 * successful one has its provider list copied into the response builder. Error handling follows
 * the same steps as the tags operation, but ServiceFailure is the only code with its own exception
 * deserializer.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProvidersResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListOpenIdConnectProvidersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty error reply fails this check, and the catch rethrows it as an IamException
        // without error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = IamException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Any other code, such as NoSuchEntity, yields a generic IamException with the parsed message
    // and metadata.
    when (errorDetails.code) {
        "ServiceFailure" -> {
            val ex = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }

    val ex = IamException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListOpenIDConnectProvidersOperationBody(builder: ListOpenIdConnectProvidersResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListOpenIDConnectProviders")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        // Only the OpenIDConnectProviderList tag is read; any other tag is skipped by the drop
        // below.
        when (curr.tagName) {
            "OpenIDConnectProviderList" -> builder.openIdConnectProviderList = deserializeOpenIDConnectProviderListTypeShape(curr)
        }
        curr.drop()
    }
}

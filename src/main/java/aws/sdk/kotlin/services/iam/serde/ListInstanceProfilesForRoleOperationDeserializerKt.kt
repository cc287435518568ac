/*
 * Parses ListInstanceProfilesForRole replies. The error path reads the code from the XML body and
 * throws either a typed exception or a generic IamException. The body path copies the Marker,
 * IsTruncated and InstanceProfiles children of the unwrapped result into the builder it is given.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesForRoleResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListInstanceProfilesForRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull and, like any parse failure, lands in the catch, so the
    // caller gets an IamException with the parse error as its cause rather than a raw parser
    // exception.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (e: Exception) {
        val genericEx = IamException("Failed to parse response as 'awsQuery' error", e)
        genericEx.setAseErrorMetadata(wrappedCall.response, null)
        throw genericEx
    }
    // Only NoSuchEntity and ServiceFailure get their own exception types; any other code becomes
    // an IamException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListInstanceProfilesForRoleOperationBody(builder: ListInstanceProfilesForRoleResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val root = reader.unwrapAwsQueryResponse("ListInstanceProfilesForRole")
    while (true) {
        // Children are read until nextTag returns null; unknown tags are ignored, and a repeated
        // tag overwrites the earlier value.
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            }
            "IsTruncated" -> {
                builder.isTruncated = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
            }
            "InstanceProfiles" -> builder.instanceProfiles = deserializeInstanceProfileListTypeShape(curr)
            else -> {}
        }
        // Called for every child, handled or not, before the loop asks for the next one.
        curr.drop()
    }
}

/*
 * Handles the body of a ListRoles call for both outcomes. throwListRolesError turns an error
 * payload into a thrown IamException. deserializeListRolesOperationBody fills a
 * ListRolesResponse.Builder from the success XML.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListRolesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListRolesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call holds the buffered payload in its response, so the specific exception
    // deserializer below can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is raised here on purpose so that it falls into the catch. There it
        // becomes a generic IamException with response metadata but no parsed error details.
        val payload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    val ex: IamException = when {
        // Only the code ServiceFailure maps to its own exception type. Any other code, for example
        // NoSuchEntity, becomes a plain IamException carrying just the message.
        errorDetails.code == "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListRolesOperationBody(builder: ListRolesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The reader is moved past the awsQuery wrapper elements for ListRoles, so the loop sees
    // Marker, Roles and IsTruncated as direct children.
    val unwrapped = root.unwrapAwsQueryResponse("ListRoles")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#responseMarkerType`)", it) }
            "Roles" -> builder.roles = deserializeRoleListTypeShape(curr)
            "IsTruncated" -> builder.truncated = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.iam#booleanType`)", it) }
        }
        // drop consumes whatever remains of the current tag, including tags matched by no branch
        // above, so the next nextTag reads a sibling instead of a nested child.
        curr.drop()
    }
}

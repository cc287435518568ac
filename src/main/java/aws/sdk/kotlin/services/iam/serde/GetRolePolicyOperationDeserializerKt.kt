/*
 * Handles the XML side of GetRolePolicy. Error responses are parsed into error details and mapped
 * by error code to a typed exception, which is then thrown. Success bodies are read one child tag
 * at a time into GetRolePolicyResponse.Builder, which the operation deserializer then finishes and
 * builds.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRolePolicyResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetRolePolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers and the error metadata use this copy, whose response carries the
    // raw payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =
        try {
            // A null payload is turned into an exception here so that it lands in the catch below.
            // It then surfaces as an IamException with the failure as its cause.
            if (payload == null) error("unable to parse error from empty response")
            parseRestXmlErrorResponse(payload)
        } catch (ex: Exception) {
            val err = IamException("Failed to parse response as 'awsQuery' error", ex)
            // The details are null here because parsing produced none, so only the response is
            // attached.
            err.setAseErrorMetadata(wrappedCall.response, null)
            throw err
        }

    val ex =
        when (errorDetails.code) {
            "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)

            else -> IamException(errorDetails.message)
        }

    // Every exception from the mapping above gets the parsed details and the wrapped response
    // attached before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRolePolicyOperationBody(
    builder: GetRolePolicyResponse.Builder,
    payload: ByteArray
) {
    val reader = xmlTagReader(payload)
    // Fields are read from the tag returned for the "GetRolePolicy" operation, not from the
    // document root.
    val root = reader.unwrapAwsQueryResponse("GetRolePolicy")

    while (true) {
        // nextTag returns null once the children are exhausted, which ends the loop.
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "PolicyName" -> builder.policyName = curr.tryData().getOrDeserializeErr {
                "expected (string: `com.amazonaws.iam#policyNameType`)"
            }
            "RoleName" -> builder.roleName = curr.tryData().getOrDeserializeErr {
                "expected (string: `com.amazonaws.iam#roleNameType`)"
            }
            "PolicyDocument" -> builder.policyDocument = curr.tryData().getOrDeserializeErr {
                "expected (string: `com.amazonaws.iam#policyDocumentType`)"
            }

            else -> {}
        }
        // Every tag, known or unknown, is dropped after handling, so unrecognized elements are
        // skipped without stopping the read.
        curr.drop()
    }
}

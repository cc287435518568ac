/*
 * Handles both outcomes of a SimulatePrincipalPolicy call. throwSimulatePrincipalPolicyError
 * parses an error body and throws an exception chosen by its code.
 * deserializeSimulatePrincipalPolicyOperationBody reads a successful body into the response
 * builder, and the operation deserializer calls the first only for non-success statuses.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.SimulatePrincipalPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwSimulatePrincipalPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on a copy of the response so the per-code deserializers and the
    // metadata can read the body again.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // A missing or unparseable body gives a generic IamException that wraps the cause and has
        // no error details in its metadata.
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PolicyEvaluation" -> PolicyEvaluationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // This runs once, after the when, so every branch, the fallback included, gets the response
    // and the parsed details.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeSimulatePrincipalPolicyOperationBody(builder: SimulatePrincipalPolicyResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload).unwrapAwsQueryResponse("SimulatePrincipalPolicy")
    while (true) {
        val curr = root.nextTag() ?: break
        // Only EvaluationResults, IsTruncated and Marker are read. For example, IsTruncated text
        // true sets isTruncated to true, while text that is not a boolean throws.
        when (curr.tagName) {
            "EvaluationResults" -> builder.evaluationResults = deserializeEvaluationResultsListTypeShape(curr)
            "IsTruncated" -> builder.isTruncated = curr.tryData().parseBoolean()
                .getOrDeserializeErr { "expected (boolean: booleanType)" }
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: responseMarkerType)" }
        }
        curr.drop()
    }
}

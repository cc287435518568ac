/*
 * Turns the body of an HTTP error response into a PolicyEvaluationException by filling a builder
 * from the payload bytes, correcting it, and building it.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyEvaluationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PolicyEvaluationExceptionDeserializer() : HttpDeserializer.NonStreaming<PolicyEvaluationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyEvaluationException {
        val builder = PolicyEvaluationException.Builder()
        // A null payload skips parsing, so the exception is built from an empty builder after
        // correction.
        if (payload != null) deserializePolicyEvaluationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

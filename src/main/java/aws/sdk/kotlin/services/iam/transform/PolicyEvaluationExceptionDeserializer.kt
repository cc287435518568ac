/*
 * Turns an HTTP error response into a PolicyEvaluationException. The whole body is read into
 * bytes, deserializePolicyEvaluationExceptionError fills the builder from them, and the exception
 * is then built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PolicyEvaluationExceptionDeserializer : HttpDeserialize<aws.sdk.kotlin.services.iam.model.PolicyEvaluationException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): aws.sdk.kotlin.services.iam.model.PolicyEvaluationException {
    val response = call.response
    val builder = aws.sdk.kotlin.services.iam.model.PolicyEvaluationException.Builder()
            
        // When readAll gives null, parsing is skipped and the exception is built with no message.
        response.body.readAll()?.let { deserializePolicyEvaluationExceptionError(builder, it) }
    
        builder.correctErrors()
        return builder.build()
    }
}

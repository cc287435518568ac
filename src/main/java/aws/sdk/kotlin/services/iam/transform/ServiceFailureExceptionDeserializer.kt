/*
 * Builds a ServiceFailureException from an HTTP error response. It reads the whole response body
 * and passes the bytes to deserializeServiceFailureExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ServiceFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceFailureExceptionDeserializer : HttpDeserialize<ServiceFailureException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ServiceFailureException {
        val response = call.response
        val builder = ServiceFailureException.Builder()
        // If readAll yields null, the error parser is not called and the exception is built from
        // an unfilled builder.
        response.body.readAll()?.let { deserializeServiceFailureExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

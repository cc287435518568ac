/*
 * Builds a ServiceFailureException from an HTTP error response by filling an empty builder from
 * the XML body, when there is one, and then running correctErrors before build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceFailureExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceFailureException {
        val builder = ServiceFailureException.Builder()
        // A null payload skips parsing, so this code sets no message before the exception is
        // built.
        if (payload != null) {
            deserializeServiceFailureExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

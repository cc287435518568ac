/*
 * Builds a ServiceNotSupportedException from an HTTP error response, parsing the XML body into a
 * new builder only when a payload exists and then calling correctErrors and build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceNotSupportedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceNotSupportedExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceNotSupportedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceNotSupportedException {
        val builder = ServiceNotSupportedException.Builder()
        // With no payload, no message is set here, but an exception object is still returned.
        if (payload != null) {
            deserializeServiceNotSupportedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds a ServiceAccessNotEnabledException from an HTTP error response, filling its fields from
 * the XML payload when one is present.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceAccessNotEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceAccessNotEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceAccessNotEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceAccessNotEnabledException {
        val builder = ServiceAccessNotEnabledException.Builder()

        // A null payload leaves the builder empty, so the exception is still built, only without a
        // message.
        payload?.also {
            deserializeServiceAccessNotEnabledExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

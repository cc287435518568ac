/*
 * Produces an OrganizationNotFoundException from an error response, parsing the body with
 * deserializeOrganizationNotFoundExceptionError only when one exists and always finishing with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.OrganizationNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class OrganizationNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationNotFoundException {
        val builder = OrganizationNotFoundException.Builder()
        // With no payload there is nothing to parse, yet an exception object is still returned.
        if (payload != null) {
            deserializeOrganizationNotFoundExceptionError(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}

/*
 * Turns an HTTP call for creating an instance profile into a response object. A non-success status
 * goes to the error handler. Otherwise the XML body, if there is one, fills a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateInstanceProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateInstanceProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInstanceProfileResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwCreateInstanceProfileError(context, call, payload)
        }

        val builder = CreateInstanceProfileResponse.Builder()
        // A null payload leaves every field of the builder unset.
        payload?.let { deserializeCreateInstanceProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a finished CreateAccessKey HTTP call into a response. A non-success status goes to
 * throwCreateAccessKeyError, which returns Nothing and so always throws. On success the builder is
 * filled from the XML payload when there is one, then errors are corrected and the response is
 * built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.CreateAccessKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAccessKeyOperationDeserializer : HttpDeserializer.NonStreaming<CreateAccessKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAccessKeyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateAccessKeyError(context, call, payload)
        val builder = CreateAccessKeyResponse.Builder()
        payload?.also { deserializeCreateAccessKeyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

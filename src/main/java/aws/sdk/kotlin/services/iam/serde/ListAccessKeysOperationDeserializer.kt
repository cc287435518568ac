/*
 * Deserializes a ListAccessKeys HTTP response: a non-success status goes to
 * throwListAccessKeysError, otherwise the XML body fills a ListAccessKeysResponse builder, which
 * is corrected and built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListAccessKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAccessKeysOperationDeserializer : HttpDeserializer.NonStreaming<ListAccessKeysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAccessKeysResponse {
        val response = call.response
        // throwListAccessKeysError returns Nothing, so for an error status such as 404 control
        // never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwListAccessKeysError(context, call, payload)
        }
        val builder = ListAccessKeysResponse.Builder()
        // A success response with no body still yields a response object, just with every field
        // left unset.
        if (payload != null) {
            deserializeListAccessKeysOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

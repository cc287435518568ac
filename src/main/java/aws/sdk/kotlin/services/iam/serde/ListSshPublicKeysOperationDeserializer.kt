/*
 * Turns the HTTP answer to a ListSSHPublicKeys call into a ListSshPublicKeysResponse: on success
 * the body is read into a builder, and every other status goes to throwListSshPublicKeysError.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSshPublicKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSshPublicKeysOperationDeserializer : HttpDeserializer.NonStreaming<ListSshPublicKeysResponse> {
    // A non-success status always throws, through the operation's error thrower.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSshPublicKeysResponse {
        if (!call.response.status.isSuccess()) throwListSshPublicKeysError(context, call, payload)
        val builder = ListSshPublicKeysResponse.Builder()
        // With no payload nothing is read, and correctErrors and build still run on the empty
        // builder.
        payload?.let { deserializeListSshPublicKeysOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

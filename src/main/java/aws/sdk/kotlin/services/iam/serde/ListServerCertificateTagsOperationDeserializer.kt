/*
 * Turns the HTTP answer to a ListServerCertificateTags call into its response. Error statuses are
 * handled by throwListServerCertificateTagsError, and a success body, when present, fills a
 * builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServerCertificateTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListServerCertificateTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServerCertificateTagsResponse {
        // A non-success status always throws, so only a good answer reaches the builder.
        if (!call.response.status.isSuccess()) throwListServerCertificateTagsError(context, call, payload)
        val builder = ListServerCertificateTagsResponse.Builder()
        // A null payload skips body reading, leaving the builder empty when correctErrors and
        // build run.
        payload?.let { deserializeListServerCertificateTagsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a finished ListSAMLProviderTags HTTP call into a ListSamlProviderTagsResponse. A failing
 * status is handed to throwListSamlProviderTagsError, which ends by throwing. A successful body,
 * if present, is parsed into the builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListSamlProviderTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSAMLProviderTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListSamlProviderTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSamlProviderTagsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListSamlProviderTagsError(context, call, payload)
        }
        val builder = ListSamlProviderTagsResponse.Builder()
        if (payload != null) {
            deserializeListSAMLProviderTagsOperationBody(builder, payload)
        }
        // This step runs whether or not a payload was parsed, so both paths reach build in the
        // same state.
        builder.correctErrors()
        return builder.build()
    }
}

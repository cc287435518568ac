/*
 * Turns a finished HTTP call into a GetLoginProfileResponse. Non-success statuses go to
 * throwGetLoginProfileError. Otherwise the whole body is read and handed to the XML body
 * deserializer, which fills a builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetLoginProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLoginProfileOperationDeserializer : HttpDeserialize<GetLoginProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetLoginProfileResponse {
        val response = call.response
        // throwGetLoginProfileError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwGetLoginProfileError(context, call)

        val builder = GetLoginProfileResponse.Builder()
        // A null body skips parsing, so the builder's fields stay unset before build.
        response.body.readAll()?.let { deserializeGetLoginProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

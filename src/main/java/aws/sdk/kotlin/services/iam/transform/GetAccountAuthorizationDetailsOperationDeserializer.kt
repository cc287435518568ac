/*
 * Turns a GetAccountAuthorizationDetails HTTP response into a response object: non-success
 * statuses go to an error routine, otherwise the whole body is read, parsed into a builder,
 * corrected and built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetAccountAuthorizationDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountAuthorizationDetailsOperationDeserializer : HttpDeserialize<GetAccountAuthorizationDetailsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetAccountAuthorizationDetailsResponse {
        val response = call.response
        // Status is checked before the body is read, so error responses reach the error routine
        // with their body unparsed.
        if (!response.status.isSuccess()) {
            throwGetAccountAuthorizationDetailsError(context, call)
        }
        val builder = GetAccountAuthorizationDetailsResponse.Builder()

        // copy deserialized content into a builder instance
        val payload = response.body.readAll()
        // With no body, nothing is parsed and the builder is corrected and built without body
        // fields.
        if (payload != null) {
            deserializeGetAccountAuthorizationDetailsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

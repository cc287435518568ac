/*
 * Turns an HTTP response for ListServiceSpecificCredentials into its response object. Failures go
 * to the operation's error function, which never returns, and success bodies are parsed into a
 * builder that is corrected before building.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListServiceSpecificCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListServiceSpecificCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<ListServiceSpecificCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServiceSpecificCredentialsResponse {
        val response = call.response
        // Any non-success status leaves here by exception, so the builder below only ever sees
        // successful responses.
        if (!response.status.isSuccess()) {
            throwListServiceSpecificCredentialsError(context, call, payload)
        }

        val builder = ListServiceSpecificCredentialsResponse.Builder()

        // With no payload the builder stays empty, and the response is built without any parsed
        // fields.
        if (payload != null) {
            deserializeListServiceSpecificCredentialsOperationBody(builder, payload)
        }

        // correctErrors runs after parsing and before build, on both the parsed and the
        // empty-payload paths.
        builder.correctErrors()
        return builder.build()
    }
}

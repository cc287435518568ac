/*
 * Turns a GetRoleTemplateVersion HTTP response into a GetRoleTemplateVersionResponse. A
 * non-success status goes to throwGetRoleTemplateVersionError, and a success goes through the body
 * reader into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetRoleTemplateVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for operation 'GetRoleTemplateVersion'.
 */
public class GetRoleTemplateVersionOperationDeserializer : HttpDeserializer.NonStreaming<GetRoleTemplateVersionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRoleTemplateVersionResponse {
        val response = call.response
        // That error function never returns, so the builder code below runs only for a success
        // status.
        if (!response.status.isSuccess()) throwGetRoleTemplateVersionError(context, call, payload)

        val builder = GetRoleTemplateVersionResponse.Builder()
        // With a null payload the body reader is skipped. correctErrors is still called on the
        // builder before build, whether or not a body was read.
        if (payload != null) deserializeGetRoleTemplateVersionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

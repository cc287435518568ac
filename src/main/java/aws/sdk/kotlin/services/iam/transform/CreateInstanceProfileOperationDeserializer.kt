package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateInstanceProfileOperationDeserializer : HttpDeserialize<CreateInstanceProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateInstanceProfileResponse {
        val response = call.response

        // A non-success status always ends in a thrown exception, because the error helper returns
        // Nothing and the builder is never reached.
        if (!response.status.isSuccess()) {
            throwCreateInstanceProfileError(context, call)
        }

        val builder = CreateInstanceProfileResponse.Builder()
        // A null body leaves the builder at its defaults. correctErrors still runs before build
        // either way.
        response.body.readAll()?.let { deserializeCreateInstanceProfileOperationBody(builder, it) }
                builder.correctErrors()
        return builder.build()
    }
}

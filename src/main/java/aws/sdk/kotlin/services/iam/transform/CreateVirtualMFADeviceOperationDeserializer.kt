/*
 * Turns the HTTP response of the CreateVirtualMFADevice call into a
 * CreateVirtualMfaDeviceResponse. A non-success status goes to throwCreateVirtualMfaDeviceError
 * before any parsing. Otherwise the whole body is read and parsed into a builder, and
 * correctErrors runs on that builder before build.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateVirtualMfaDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateVirtualMFADeviceOperationDeserializer : HttpDeserialize<CreateVirtualMfaDeviceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateVirtualMfaDeviceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateVirtualMfaDeviceError(context, call)
        val builder = CreateVirtualMfaDeviceResponse.Builder()
        // A null body skips parsing and leaves the builder unpopulated.
        response.body.readAll()?.let { deserializeCreateVirtualMFADeviceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

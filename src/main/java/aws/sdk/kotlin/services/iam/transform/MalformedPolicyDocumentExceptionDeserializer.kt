/*
 * Turns an HTTP error response into a MalformedPolicyDocumentException: the whole body is read and
 * passed to deserializeMalformedPolicyDocumentExceptionError, then the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MalformedPolicyDocumentExceptionDeserializer : HttpDeserialize<MalformedPolicyDocumentException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): MalformedPolicyDocumentException {
        val builder = MalformedPolicyDocumentException.Builder()

        // When readAll returns null, no parsing happens and the exception is built from a fresh
        // builder.
        call.response.body.readAll()?.let { payload ->
            deserializeMalformedPolicyDocumentExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

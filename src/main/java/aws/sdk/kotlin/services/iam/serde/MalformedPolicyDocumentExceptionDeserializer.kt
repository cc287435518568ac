/*
 * Turns an HTTP error response into a MalformedPolicyDocumentException. A non-null body goes to
 * deserializeMalformedPolicyDocumentExceptionError to fill the builder; a null payload skips
 * parsing.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MalformedPolicyDocumentExceptionDeserializer : HttpDeserializer.NonStreaming<MalformedPolicyDocumentException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MalformedPolicyDocumentException {
        val builder = MalformedPolicyDocumentException.Builder()
        if (payload != null) {
            deserializeMalformedPolicyDocumentExceptionError(builder, payload)
        }

        // Runs on both paths, so a response without a body still passes through correctErrors()
        // before build().
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Creates a PasswordPolicyViolationException from an error response, filling its message from the
 * body through deserializePasswordPolicyViolationExceptionError when there is one, then applying
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PasswordPolicyViolationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PasswordPolicyViolationExceptionDeserializer : HttpDeserializer.NonStreaming<PasswordPolicyViolationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PasswordPolicyViolationException {
        val builder = PasswordPolicyViolationException.Builder()
        // When the payload is null, parsing is skipped and the untouched builder is still built.
        if (payload != null) {
            deserializePasswordPolicyViolationExceptionError(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}

/*
 * Builds a PolicyNotAttachableException from an HTTP error response. The deserializer creates a
 * builder, fills it from the XML payload when there is one, then calls correctErrors and builds
 * it. The wrapped error element is unwrapped first, and only its "message" child is read.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyNotAttachableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public class PolicyNotAttachableExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyNotAttachableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyNotAttachableException {
        val builder = PolicyNotAttachableException.Builder()

        // A null payload still produces an exception, just without a message.
        if (payload != null) {
            deserializePolicyNotAttachableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePolicyNotAttachableExceptionError(builder: PolicyNotAttachableException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Child tags are read from the unwrapped error reader, not from the document root.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    builder.apply {
        while (true) {
            val curr = errReader.nextTag() ?: break
            when (curr.tagName) {
                "message" -> {
                    val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyNotAttachableMessage`)", it) }
                    message = value
                }
            }
            // Each tag is dropped whether it matched or not, so the loop moves on to the next
            // sibling.
            curr.drop()
        }
    }
}

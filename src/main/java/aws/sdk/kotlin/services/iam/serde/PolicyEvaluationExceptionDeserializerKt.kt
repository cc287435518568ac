/*
 * Fills a PolicyEvaluationException builder from an XML error payload, reading only the "message"
 * tag under the unwrapped error element and ignoring every other tag.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyEvaluationException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializePolicyEvaluationExceptionError(builder: PolicyEvaluationException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop below walks the reader returned here, not root itself.
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while(true) {
        val curr = errReader.nextTag() ?: break
        // A missing "message" tag leaves builder.message unset, while an unreadable one throws a
        // DeserializationException.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyEvaluationErrorMessage`)", it) }
            else -> {}
        }
        curr.drop()
    }
}

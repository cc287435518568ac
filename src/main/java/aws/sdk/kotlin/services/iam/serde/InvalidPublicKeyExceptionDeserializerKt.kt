/*
 * Fills an InvalidPublicKeyException builder from an XML error body, reading the message element
 * of the unwrapped error and leaving every other field untouched.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InvalidPublicKeyException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidPublicKeyExceptionError(builder: InvalidPublicKeyException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#invalidPublicKeyMessage`)" }
        }
        // drop skips whatever remains of the current tag, so unknown tags are ignored and the next
        // nextTag call lands on a sibling.
        curr.drop()
    }
}

/*
 * Copies the message element of an unwrapped XML error into a KeyPairMismatchException builder,
 * skipping every other tag it meets.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.KeyPairMismatchException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeKeyPairMismatchExceptionError(builder: KeyPairMismatchException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#keyPairMismatchMessage`)" }
        }
        // drop consumes the rest of the current element, so the next nextTag starts at its
        // following sibling.
        curr.drop()
    }
}

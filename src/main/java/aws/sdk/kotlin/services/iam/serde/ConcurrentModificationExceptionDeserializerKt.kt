/*
 * Fills a ConcurrentModificationException builder from an XML error body by copying the text of a
 * message tag and skipping every other child of the unwrapped error element.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeConcurrentModificationExceptionError(builder: ConcurrentModificationException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootReader = reader.unwrapWrappedXmlErrorResponse()
    while (true) {
        // A null from nextTag means no child is left, which ends the loop.
        val curr = rootReader.nextTag() ?: break

        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: concurrentModificationMessage)" }
        }

        curr.drop()
    }
}

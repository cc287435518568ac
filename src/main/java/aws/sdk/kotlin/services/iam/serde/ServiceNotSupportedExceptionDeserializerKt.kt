/*
 * Fills a ServiceNotSupportedException builder from an XML error body. The reader is unwrapped to
 * the error element, its children are scanned in order, and the text of message is stored, failing
 * with the expected-type message when it cannot be read.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceNotSupportedException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeServiceNotSupportedExceptionError(builder: ServiceNotSupportedException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        when (val curr = errReader.nextTag()) {
            // The end of the children means parsing is done, and the builder has been filled in
            // place.
            null -> return
            else -> {
                when (curr.tagName) {
                    "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceNotSupportedMessage`)" }
                }
                // Dropping every child, whether it is known or not, moves the reader past it, so
                // unknown tags are ignored.
                curr.drop()
            }
        }
    }

}

/*
 * Fills a ServiceFailureException builder from an XML error body. The root reader is first
 * unwrapped to the error element, and then its child tags are read one at a time, with only
 * message kept.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceFailureException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeServiceFailureExceptionError(builder: ServiceFailureException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        when (val curr = errReader.nextTag()) {
            // When there are no more child tags the loop ends, and the results are already in the
            // builder.
            null -> return
            else -> {
                when (curr.tagName) {
                    "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#serviceFailureExceptionMessage`)" }
                }
                // Each child, matched or not, is dropped so that the next nextTag call starts
                // after it, which skips unknown tags.
                curr.drop()
            }
        }
    }

}

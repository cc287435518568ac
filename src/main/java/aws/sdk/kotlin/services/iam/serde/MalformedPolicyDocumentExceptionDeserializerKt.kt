/*
 * Fills a MalformedPolicyDocumentException builder from an XML error body. The payload is parsed,
 * and the reader returned by unwrapWrappedXmlErrorResponse() is walked tag by tag. Only a message
 * element is copied; every other tag is ignored.
 */
@file:JvmName("MalformedPolicyDocumentExceptionDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeMalformedPolicyDocumentExceptionError(builder: MalformedPolicyDocumentException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    tailrec fun loop(reader: XmlTagReader) {
        val curr = reader.nextTag() ?: return
        when (curr.tagName) {
            "message" -> {
                // Unreadable message data fails the whole call with DeserializationException. A
                // repeated message tag leaves the last value in the builder.
                builder.message = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#malformedPolicyDocumentMessage`)", it) }
            }
        }

        // Runs for every tag, matched or not, before the loop recurses to the next sibling.
        curr.drop()
        loop(reader) // recur tailrec
    }

    loop(errReader)
}

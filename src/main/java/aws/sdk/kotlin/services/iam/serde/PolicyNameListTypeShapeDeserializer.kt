/*
 * Collects the text of each "member" child of the reader into a list of strings, in document
 * order, and ignores any other tags.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePolicyNameListTypeShape(reader: XmlTagReader): List<String> {
    val content = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // A member whose text cannot be read stops the whole list with a
                // DeserializationException that carries the failure as its cause.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyNameType`)", it) }
                content.add(el)
            }
        }
        curr.drop()
    }
    return content
}

/*
 * Collects the text of each member child element into a list of strings, in document order. Other
 * child tags are ignored, and an element with no member children gives an empty list.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeManagedPolicyArnListTypeShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    tailrec fun loop(reader: XmlTagReader) {
        val curr = reader.nextTag() ?: return
        when (curr.tagName) {
            "member" -> {
                // Each member must hold readable text. Otherwise a DeserializationException is
                // thrown, and no partial list is returned.
                val el = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
                // Duplicate values are kept as separate entries.
                result.add(el)
            }
        }

        curr.drop()
        loop(reader) // recur tailrec
    }

    loop(reader)
    return result
}

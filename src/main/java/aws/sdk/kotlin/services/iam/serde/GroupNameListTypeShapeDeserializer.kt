/*
 * Collects group names from the text of each member child, in document order; an element with no
 * member children gives an empty list.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeGroupNameListTypeShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            // Any member whose text cannot be read aborts the whole list with a
            // DeserializationException.
            val el = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#groupNameType`)", it) }
            result.add(el)
        }
        curr.drop()
    }
    return result
}

/*
 * Reads a list of Tag values from XML: each "member" child goes to deserializeTagDocument, other
 * children are dropped unread, and the loop ends when nextTag returns null.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTagListTypeShape(reader: XmlTagReader): List<Tag> {
    val result = mutableListOf<Tag>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeTagDocument(curr)
                result.add(el)
            }

            else -> {}
        }
        curr.drop()
    }
    return result
}

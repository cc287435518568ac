/*
 * Collects a list of Group values: each child named member is read by deserializeGroupDocument and
 * appended in document order.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Group
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeGroupListTypeShape(reader: XmlTagReader): List<Group> {
    val result = mutableListOf<Group>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Other tag names add nothing.
        if (curr.tagName == "member") {
            val el = deserializeGroupDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}

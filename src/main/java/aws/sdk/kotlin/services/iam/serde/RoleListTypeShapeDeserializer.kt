package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Role
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member are read, in document order; other tags are skipped and an empty
 * element gives an empty list.
 */
internal fun deserializeRoleListTypeShape(reader: XmlTagReader): List<Role> {
    val result = mutableListOf<Role>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeRoleDocument(curr)
            result.add(el)
        }
        // drop runs for member and non-member children alike, so a skipped tag's contents are
        // never read as list entries.
        curr.drop()
    }
    return result
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.User
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member become Users, kept in document order. Other tags are skipped, and an
 * empty element gives an empty list.
 */
internal fun deserializeUserListTypeShape(reader: XmlTagReader): List<User> {
    val result = mutableListOf<User>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeUserDocument(curr)
            result.add(el)
        }
        // Dropped after each child, member or not, so the next nextTag starts at the following
        // sibling.
        curr.drop()
    }
    return result
}

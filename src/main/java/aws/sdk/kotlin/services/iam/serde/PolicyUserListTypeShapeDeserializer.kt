package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyUser
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member become PolicyUsers, kept in document order; an empty element gives
 * an empty list.
 */
internal fun deserializePolicyUserListTypeShape(reader: XmlTagReader): List<PolicyUser> {
    val result = mutableListOf<PolicyUser>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each member gets a reader scoped to it, and drop then skips whatever that reader left
        // unread.
        if (curr.tagName == "member") result.add(deserializePolicyUserDocument(curr))
        curr.drop()
    }
    return result
}

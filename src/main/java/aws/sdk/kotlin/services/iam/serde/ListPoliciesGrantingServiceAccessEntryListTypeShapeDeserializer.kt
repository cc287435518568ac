package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesGrantingServiceAccessEntry
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member become entries, kept in document order; an empty element gives an
 * empty list.
 */
internal fun deserializeListPoliciesGrantingServiceAccessEntryListTypeShape(reader: XmlTagReader): List<ListPoliciesGrantingServiceAccessEntry> {
    val result = mutableListOf<ListPoliciesGrantingServiceAccessEntry>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each member element is read as a full entry document, including its nested policies.
        if (curr.tagName == "member") result.add(deserializeListPoliciesGrantingServiceAccessEntryDocument(curr))
        // A non-member tag is dropped whole, with everything nested inside it.
        curr.drop()
    }
    return result
}

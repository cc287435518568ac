package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ListPoliciesGrantingServiceAccessEntry
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads one entry of a ListPoliciesGrantingServiceAccess answer: a service namespace and the
 * policies that grant access to it. Unknown tags are skipped.
 */
internal fun deserializeListPoliciesGrantingServiceAccessEntryDocument(reader: XmlTagReader): ListPoliciesGrantingServiceAccessEntry {
    val builder = ListPoliciesGrantingServiceAccessEntry.Builder()
    while (true) {
        // A null from nextTag means the entry's children are used up.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ServiceNamespace" -> builder.serviceNamespace = curr.tryData().getOrDeserializeErr { "expected (string: ServiceNamespace)" }
            "Policies" -> builder.policies = deserializePolicyGrantingServiceAccessListTypeShape(curr)
        }
        // Drop runs after known and unknown tags alike, skipping unread nested content so the next
        // nextTag lands on a sibling.
        curr.drop()
    }
    // correctErrors runs before build on every path.
    builder.correctErrors()
    return builder.build()
}

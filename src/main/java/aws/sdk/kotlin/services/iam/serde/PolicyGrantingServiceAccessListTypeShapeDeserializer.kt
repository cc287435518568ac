/*
 * Builds a list of PolicyGrantingServiceAccess values by decoding each member child with the
 * single-element deserializer, keeping document order.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyGrantingServiceAccess
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializePolicyGrantingServiceAccessListTypeShape(reader: XmlTagReader): List<PolicyGrantingServiceAccess> {
    val result = mutableListOf<PolicyGrantingServiceAccess>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children with any other name are skipped, and a wrapper with no members gives an empty
        // list.
        when (curr.tagName) {
            "member" -> {
                val el = deserializePolicyGrantingServiceAccessDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}

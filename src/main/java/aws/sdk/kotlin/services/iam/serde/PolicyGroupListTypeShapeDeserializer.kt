/*
 * Builds a list of PolicyGroup values from the member children of a wrapper tag, decoding each
 * with deserializePolicyGroupDocument in the order they appear.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializePolicyGroupListTypeShape(reader: XmlTagReader): List<PolicyGroup> {
    val result = mutableListOf<PolicyGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializePolicyGroupDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}

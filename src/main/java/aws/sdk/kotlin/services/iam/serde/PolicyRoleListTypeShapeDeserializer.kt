/*
 * Reads a list of PolicyRole values, one per "member" child, each parsed by the PolicyRole reader
 * on that child's own tag reader. Other tags are skipped.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyRole
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePolicyRoleListTypeShape(reader: XmlTagReader): List<PolicyRole> {
    val content = mutableListOf<PolicyRole>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializePolicyRoleDocument(curr)
                content.add(el)
            }
        }
        curr.drop()
    }
    return content
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyRole
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Parses each "member" child as a PolicyRole in document order. Other tags are skipped, and no
 * members gives an empty list.
 */
internal fun deserializePolicyRoleListTypeShape(reader: XmlTagReader): List<PolicyRole> {
    val content = mutableListOf<PolicyRole>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "member" -> {
                val col1 = deserializePolicyRoleDocument(curr0)
                content.add(col1)
            }
        }
        curr0.drop()
    }
    return content
}

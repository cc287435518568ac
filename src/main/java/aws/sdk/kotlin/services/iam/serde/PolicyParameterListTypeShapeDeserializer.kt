package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyParameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Each "member" child is parsed as a full PolicyParameter, keeping document order. Non-member tags
 * are skipped.
 */
internal fun deserializePolicyParameterListTypeShape(reader: XmlTagReader): List<PolicyParameter> {
    val content = mutableListOf<PolicyParameter>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "member" -> {
                val col1 = deserializePolicyParameterDocument(curr0)
                content.add(col1)
            }
        }
        curr0.drop()
    }
    return content
}

/*
 * Turns each "member" child into a PolicyParameter with the single-parameter reader, keeping
 * document order. Other tags are skipped, and no members gives an empty list.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyParameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePolicyParameterListTypeShape(reader: XmlTagReader): List<PolicyParameter> {
    val content = mutableListOf<PolicyParameter>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializePolicyParameterDocument(curr)
                content.add(el)
            }
        }
        curr.drop()
    }
    return content
}

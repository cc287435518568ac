/*
 * Collects InlinePolicy values from the member children of an element, each read by
 * deserializeInlinePolicyDocument, keeping document order.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InlinePolicy
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeInlinePolicyTemplateListTypeShape(reader: XmlTagReader): List<InlinePolicy> {
    val result = mutableListOf<InlinePolicy>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeInlinePolicyDocument(curr)
            result.add(el)
        }
        // Every child is dropped, so non-member tags are skipped.
        curr.drop()
    }
    return result
}

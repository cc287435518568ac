/*
 * Collects a list by reading each child tag of the given reader, turning every "member" child into
 * a PolicyDetail through deserializePolicyDetailDocument and ignoring any other tag.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyDetail
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePolicyDetailListTypeShape(reader: XmlTagReader): List<PolicyDetail> {
    val result = mutableListOf<PolicyDetail> ()
    while(true) {
        when (val curr = reader.nextTag() ?: break) {
            else ->  {
                if (curr.tagName == "member") result.add(deserializePolicyDetailDocument(curr))
                // Every child is dropped, matched or not, before nextTag moves on.
                curr.drop()
            }
        }
    }
    return result
}

/*
 * Collects a list by reading each child tag of the given reader, turning every "member" child into
 * a PolicyVersion through deserializePolicyVersionDocument and ignoring tags with any other name.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyVersion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePolicyDocumentVersionListTypeShape(reader: XmlTagReader): List<PolicyVersion> {
    val result = mutableListOf<PolicyVersion> ()
    while(true) {
        when (val curr = reader.nextTag() ?: break) {
            else ->  {
                if (curr.tagName == "member") result.add(deserializePolicyVersionDocument(curr))
                curr.drop()
            }
        }
    }
    return result
}

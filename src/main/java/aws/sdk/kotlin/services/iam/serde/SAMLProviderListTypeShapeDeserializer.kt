/*
 * Gathers every member element of an XML list into SamlProviderListEntry objects, keeping document
 * order and skipping other tags; with no members the result is an empty list.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SamlProviderListEntry
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeSAMLProviderListTypeShape(reader: XmlTagReader): List<SamlProviderListEntry> {
    val result = mutableListOf<SamlProviderListEntry>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeSamlProviderListEntryDocument(curr)
                result.add(el)
            }
        }

        curr.drop()
    }
    return result
}

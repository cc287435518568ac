package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TrackedActionLastAccessed
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member are read, in document order; other tags are skipped and an empty
 * element gives an empty list.
 */
internal fun deserializeTrackedActionsLastAccessedShape(reader: XmlTagReader): List<TrackedActionLastAccessed> {
    val result = mutableListOf<TrackedActionLastAccessed>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each member gets a reader over that element alone; entries keep document order,
        // duplicates included.
        if (curr.tagName == "member") {
            val el = deserializeTrackedActionLastAccessedDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AccessKeyMetadata
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member are read, in document order; other tags are skipped and an empty
 * element gives an empty list.
 */
internal fun deserializeAccessKeyMetadataListTypeShape(reader: XmlTagReader): List<AccessKeyMetadata> {
    val result = mutableListOf<AccessKeyMetadata>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            // A member that fails to parse throws, so no partial list is ever returned.
            val el = deserializeAccessKeyMetadataDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}

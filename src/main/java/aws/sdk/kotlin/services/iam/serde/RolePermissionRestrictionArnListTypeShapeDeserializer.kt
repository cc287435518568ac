package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Each child named member adds its text, in document order; other tags are skipped and an empty
 * element gives an empty list.
 */
internal fun deserializeRolePermissionRestrictionArnListTypeShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            // A member whose text cannot be read throws, failing the whole list rather than
            // skipping that entry. Duplicate ARNs are kept as separate entries.
            val el = curr.tryData().getOrDeserializeErr { "expected (string: ARN)" }
            result.add(el)
        }
        curr.drop()
    }
    return result
}

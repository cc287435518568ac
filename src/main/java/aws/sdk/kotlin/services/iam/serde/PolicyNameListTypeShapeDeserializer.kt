package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Collects the text of each "member" child in document order. Other tags are skipped, and no
 * members gives an empty list.
 */
internal fun deserializePolicyNameListTypeShape(reader: XmlTagReader): List<String> {
    val content = mutableListOf<String>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "member" -> {
                val prop1 = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyNameType`)", it) }
                val col2 = prop1
                content.add(col2)
            }
        }
        curr0.drop()
    }
    return content
}

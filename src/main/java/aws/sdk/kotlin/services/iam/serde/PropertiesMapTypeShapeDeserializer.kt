package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads every "entry" child (a key and a value) into a map of the account's properties; other
 * child tags are skipped, and an entry without its key or value fails the map.
 */
internal fun deserializePropertiesMapTypeShape(reader: XmlTagReader): Map<String, String> {
    // linkedMapOf keeps entries in document order. A repeated key replaces the earlier value but
    // keeps its first position.
    val items = linkedMapOf<String, String>()
    while (true) {
        val entry = reader.nextTag() ?: break
        if (entry.tagName == "entry") {
            var key: String? = null
            var value: String? = null
            while (true) {
                val tag = entry.nextTag() ?: break
                when (tag.tagName) {
                    "key" -> key = tag.tryData().getOrDeserializeErr { "expected (string: property name)" }
                    "value" -> value = tag.tryData().getOrDeserializeErr { "expected (string: property value)" }
                }
                tag.drop()
            }
            // The key is checked before the value, so an entry missing both reports the missing
            // key.
            items[key ?: throw DeserializationException("missing key map entry")] = value ?: throw DeserializationException("missing value map entry")
        }
        entry.drop()
    }
    return items
}

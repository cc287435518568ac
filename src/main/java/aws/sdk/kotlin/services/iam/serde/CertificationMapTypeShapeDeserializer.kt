package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads every "entry" child (a key and a value) into a map of an MFA device's certifications;
 * other child tags are skipped, and a repeated key keeps the later value.
 */
internal fun deserializeCertificationMapTypeShape(reader: XmlTagReader): Map<String, String> {
    // An element with no entry children yields an empty map.
    val items = mutableMapOf<String, String>()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "entry" -> deserializeCertificationMapTypeEntry(items, tag)
        }
        tag.drop()
    }
    return items
}

/**
 * Reads one entry. A repeated key or value tag inside it keeps the last one.
 */
private fun deserializeCertificationMapTypeEntry(dest: MutableMap<String, String>, reader: XmlTagReader) {
    var key0: String? = null
    var value0: String? = null
    while (true) {
        val tag = reader.nextTag() ?: break
        // Text that cannot be read is rethrown with the original failure as its cause.
        when (tag.tagName) {
            "key" -> key0 = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: CertificationKeyType)", it) }
            "value" -> value0 = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: CertificationValueType)", it) }
        }
        tag.drop()
    }
    // An entry missing either its key or its value fails the whole map rather than being skipped.
    val key = key0 ?: throw DeserializationException("missing key map entry")
    val value = value0 ?: throw DeserializationException("missing value map entry")
    dest[key] = value
}

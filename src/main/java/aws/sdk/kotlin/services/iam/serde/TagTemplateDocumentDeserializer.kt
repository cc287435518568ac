package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TagTemplate
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one tag template of a role template. Unknown tags are skipped; a value
 * that cannot be read throws DeserializationException.
 */
internal fun deserializeTagTemplateDocument(reader: XmlTagReader): TagTemplate {
    val builder = TagTemplate.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Only Key and Value are read; a repeated Key or Value tag overwrites the earlier one, and
        // a missing one stays unset.
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData().getOrDeserializeErr { "expected (string: Key)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: Value)" }
        }
        // drop consumes the rest of each child, including unknown tags.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

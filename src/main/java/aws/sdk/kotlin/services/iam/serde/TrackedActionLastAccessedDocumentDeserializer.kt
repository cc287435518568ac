/*
 * Turns the XML of one tracked action's last access into a TrackedActionLastAccessed. Child tags
 * are read in order into a builder, and the builder is finished once the children run out.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.TrackedActionLastAccessed
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one tracked action's last access. Unknown tags are skipped; a value that
 * cannot be read throws DeserializationException.
 */
internal fun deserializeTrackedActionLastAccessedDocument(reader: XmlTagReader): TrackedActionLastAccessed {
    val builder = TrackedActionLastAccessed.Builder()
    while (true) {
        // A null from nextTag means the element has no more children; a tag that never appears
        // leaves its property unset.
        val curr = reader.nextTag() ?: break
        // The three string members are stored as read. LastAccessedTime is parsed as ISO 8601, and
        // text in any other format throws.
        when (curr.tagName) {
            "ActionName" -> builder.actionName = curr.tryData().getOrDeserializeErr { "expected (string: ActionName)" }
            "LastAccessedEntity" -> builder.lastAccessedEntity = curr.tryData().getOrDeserializeErr { "expected (string: LastAccessedEntity)" }
            "LastAccessedTime" -> builder.lastAccessedTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: LastAccessedTime)" }
            "LastAccessedRegion" -> builder.lastAccessedRegion = curr.tryData().getOrDeserializeErr { "expected (string: LastAccessedRegion)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

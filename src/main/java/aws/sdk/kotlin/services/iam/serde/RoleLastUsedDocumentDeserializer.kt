/*
 * Builds a RoleLastUsed from its XML element, parsing LastUsedDate as an ISO 8601 timestamp and
 * copying Region as text; deserializeRoleDocument calls it for the RoleLastUsed child of a Role.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.RoleLastUsed
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one RoleLastUsed element. Unknown tags are skipped; a value that cannot
 * be read throws DeserializationException.
 */
internal fun deserializeRoleLastUsedDocument(reader: XmlTagReader): RoleLastUsed {
    val builder = RoleLastUsed.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // An element with neither child leaves both fields unset, and the result is built from an
        // empty builder.
        when (curr.tagName) {
            "LastUsedDate" -> builder.lastUsedDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: LastUsedDate)" }
            "Region" -> builder.region = curr.tryData().getOrDeserializeErr { "expected (string: Region)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

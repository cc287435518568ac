/*
 * Reads an EntityDetails value from an XML element whose reader is already positioned on it. It
 * recurses into EntityInfo and parses LastAuthenticated as an ISO 8601 timestamp. Unknown tags are
 * skipped, and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EntityDetails
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEntityDetailsDocument(reader: XmlTagReader): EntityDetails {
    val builder = EntityDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "EntityInfo" -> builder.entityInfo = deserializeEntityInfoDocument(curr)
            "LastAuthenticated" -> builder.lastAuthenticated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
        }

        // Drop skips the rest of the child, so the nested reader never reads past its own element.
        curr.drop()
    }
    return builder.apply {
        correctErrors()
    }.build()
}

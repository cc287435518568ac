/*
 * Reads one SamlProviderListEntry element: the Arn is stored as text, while CreateDate and
 * ValidUntil are both parsed as ISO 8601 timestamps. Other tags are skipped, and a repeated tag
 * overwrites the earlier value because each match simply assigns the builder field.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SamlProviderListEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSamlProviderListEntryDocument(reader: XmlTagReader): SamlProviderListEntry {
    val builder = SamlProviderListEntry.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Arn" -> {
                val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
                builder.arn = value
            }
            "CreateDate" -> {
                val value = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
                builder.createDate = value
            }
            "ValidUntil" -> {
                // This is the same parse as for CreateDate; a ValidUntil absent from the XML
                // leaves the builder field unset rather than failing here.
                val value = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
                builder.validUntil = value
            }
        }

        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}

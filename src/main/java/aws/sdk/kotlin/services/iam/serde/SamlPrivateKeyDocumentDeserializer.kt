/*
 * Reads one SamlPrivateKey element, taking KeyId as text and Timestamp as an ISO 8601 date,
 * ignoring other tags, then runs correctErrors before building.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SamlPrivateKey
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSamlPrivateKeyDocument(reader: XmlTagReader): SamlPrivateKey {
    val builder = SamlPrivateKey.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "KeyId" -> {
                val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#privateKeyIdType`)", it) }
                builder.keyId = value
            }
            "Timestamp" -> {
                // Two Results are chained here, so both unreadable text and a value not in ISO
                // 8601 form end up in one DeserializationException that names the expected date
                // type.
                val value = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.iam#dateType`)", it) }
                builder.timestamp = value
            }
        }

        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}

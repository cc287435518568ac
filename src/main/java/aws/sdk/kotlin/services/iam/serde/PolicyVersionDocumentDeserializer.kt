/*
 * Builds a PolicyVersion from its XML element: Document and VersionId are kept as text,
 * IsDefaultVersion becomes a boolean and CreateDate an ISO 8601 timestamp.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyVersion
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one PolicyVersion element. Unknown tags are skipped; a value that cannot
 * be read throws DeserializationException.
 */
internal fun deserializePolicyVersionDocument(reader: XmlTagReader): PolicyVersion {
    val builder = PolicyVersion.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Document is stored exactly as read, with no further decoding in this function;
        // CreateDate text that is not ISO 8601 throws the timestamp error and fails the whole
        // version.
        when (curr.tagName) {
            "Document" -> builder.document = curr.tryData().getOrDeserializeErr { "expected (string: Document)" }
            "VersionId" -> builder.versionId = curr.tryData().getOrDeserializeErr { "expected (string: VersionId)" }
            "IsDefaultVersion" -> builder.isDefaultVersion = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: IsDefaultVersion)" }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: CreateDate)" }
        }
        curr.drop()
    }
    // Runs after all children are read, before the PolicyVersion is built.
    builder.correctErrors()
    return builder.build()
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ErrorDetails
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of the Error element of a last-accessed report. Unknown tags are skipped; a
 * value that cannot be read throws DeserializationException.
 */
internal fun deserializeErrorDetailsDocument(reader: XmlTagReader): ErrorDetails {
    val builder = ErrorDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tags match exactly. A second Message or Code overwrites the first.
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: Message)" }
            "Code" -> builder.code = curr.tryData().getOrDeserializeErr { "expected (string: Code)" }
        }
        curr.drop()
    }
    // With neither tag present, an ErrorDetails is still returned.
    builder.correctErrors()
    return builder.build()
}

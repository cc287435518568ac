/*
 * Builds one EntityInfo from the child tags of its XML element, reading each known tag as a string
 * and Type as a PolicyOwnerEntityType.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.EntityInfo
import aws.sdk.kotlin.services.iam.model.PolicyOwnerEntityType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one EntityInfo element. Unknown tags are skipped; a value that cannot be
 * read throws DeserializationException.
 */
internal fun deserializeEntityInfoDocument(reader: XmlTagReader): EntityInfo {
    val builder = EntityInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each recognised tag overwrites its builder field, so a repeated tag keeps its last
        // value. Type goes through PolicyOwnerEntityType.fromValue inside mapCatching, so anything
        // fromValue throws is reported as the enum error.
        when (curr.tagName) {
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: Arn)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: Name)" }
            "Type" -> builder.type = curr.tryData().mapCatching { PolicyOwnerEntityType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Type)" }
            "Id" -> builder.id = curr.tryData().getOrDeserializeErr { "expected (string: Id)" }
            "Path" -> builder.path = curr.tryData().getOrDeserializeErr { "expected (string: Path)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

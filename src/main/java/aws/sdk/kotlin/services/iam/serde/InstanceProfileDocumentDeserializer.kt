/*
 * Builds one InstanceProfile from the children of its XML element, and the instance profile list
 * reader calls it once for each member. Scalar children are read as text and assigned to the
 * builder. CreateDate is parsed as an ISO 8601 timestamp. Roles and Tags are handed to the role
 * and tag list readers, which consume their own nested elements.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InstanceProfile
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one InstanceProfile element, with its roles and tags. Unknown tags are
 * skipped; a value that cannot be read throws DeserializationException.
 */
internal fun deserializeInstanceProfileDocument(reader: XmlTagReader): InstanceProfile {
    val builder = InstanceProfile.Builder()
    while (true) {
        // nextTag gives null once this element has no more children, which ends the loop.
        val curr = reader.nextTag() ?: break
        // A tag that appears twice keeps its later value, because each match reassigns the builder
        // field.
        when (curr.tagName) {
            "Path" -> builder.path = curr.tryData().getOrDeserializeErr { "expected (string: Path)" }
            "InstanceProfileName" -> builder.instanceProfileName = curr.tryData().getOrDeserializeErr { "expected (string: InstanceProfileName)" }
            "InstanceProfileId" -> builder.instanceProfileId = curr.tryData().getOrDeserializeErr { "expected (string: InstanceProfileId)" }
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: Arn)" }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: CreateDate)" }
            "Roles" -> builder.roles = deserializeRoleListTypeShape(curr)
            "Tags" -> builder.tags = deserializeTagListTypeShape(curr)
        }
        // drop skips whatever the child still holds, so the next nextTag returns a sibling and not
        // a nested tag.
        curr.drop()
    }
    // correctErrors runs after every child is read and before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one permissions boundary element into an AttachedPermissionsBoundary. Each child tag is
 * matched by name against its builder field and then dropped. The builder is built once no
 * children remain.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary
import aws.sdk.kotlin.services.iam.model.PermissionsBoundaryAttachmentType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one PermissionsBoundary element. Unknown tags are skipped; a value that
 * cannot be read throws DeserializationException.
 */
internal fun deserializeAttachedPermissionsBoundaryDocument(reader: XmlTagReader): AttachedPermissionsBoundary {
    val builder = AttachedPermissionsBoundary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "PermissionsBoundaryType" -> builder.permissionsBoundaryType = curr.tryData().mapCatching { PermissionsBoundaryAttachmentType.fromValue(it) }.getOrDeserializeErr { "expected (enum: PermissionsBoundaryType)" }
            "PermissionsBoundaryArn" -> builder.permissionsBoundaryArn = curr.tryData().getOrDeserializeErr { "expected (string: PermissionsBoundaryArn)" }
        }
        // Dropping every child means an unknown tag is skipped whole rather than stopping the
        // loop.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

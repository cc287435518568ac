/*
 * Reads a DeletionTaskFailureReasonType from XML by walking its child tags. Reason is filled from
 * text and RoleUsageList through its own shape reader, and then the object is fixed up and built.
 */
@file:JvmName("DeletionTaskFailureReasonTypeDocumentDeserializerKt")

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DeletionTaskFailureReasonType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeDeletionTaskFailureReasonTypeDocument(reader: XmlTagReader): DeletionTaskFailureReasonType {
    val builder = DeletionTaskFailureReasonType.Builder()

    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Reason" -> builder.reason = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#ReasonType`)" }
            "RoleUsageList" -> builder.roleUsageList = deserializeRoleUsageListTypeShape(curr)
        }
        // Dropping each child, matched or not, skips its remaining content, so unknown tags are
        // ignored and the loop ends when nextTag returns null.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

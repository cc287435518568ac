package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DelegationPermission
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one Permissions element of a delegation request. Unknown tags are
 * skipped; a value that cannot be read throws DeserializationException.
 */
internal fun deserializeDelegationPermissionDocument(reader: XmlTagReader): DelegationPermission {
    val builder = DelegationPermission.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "PolicyTemplateArn" -> builder.policyTemplateArn = curr.tryData().getOrDeserializeErr { "expected (string: PolicyTemplateArn)" }
            "Parameters" -> builder.parameters = deserializePolicyParameterListTypeShape(curr)
        }
        // Drops unread content of this child so the loop moves to the next sibling; a repeated tag
        // overwrites the earlier value.
        curr.drop()
    }
    // correctErrors runs before build even when no child tags were found.
    builder.correctErrors()
    return builder.build()
}

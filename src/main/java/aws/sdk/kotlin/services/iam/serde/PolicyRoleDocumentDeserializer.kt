/*
 * Reads one PolicyRole from XML by assigning the RoleName and RoleId text to a builder, ignoring
 * other tags, then calls correctErrors and builds it.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyRole
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePolicyRoleDocument(reader: XmlTagReader): PolicyRole {
    val builder = PolicyRole.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "RoleName" -> {
                // If the text can't be read, a DeserializationException is thrown with the failure
                // as its cause, rather than leaving the field unset.
                val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleNameType`)", it) }
                builder.roleName = value
            }
            "RoleId" -> {
                val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
                builder.roleId = value
            }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

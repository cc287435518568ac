package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyRole
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * RoleName and RoleId are both optional here. A missing tag leaves the field unset, and a repeated
 * tag keeps the last value.
 */
internal fun deserializePolicyRoleDocument(reader: XmlTagReader): PolicyRole {
    val builder = PolicyRole.Builder()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "RoleName" -> {
                val res1 = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleNameType`)", it) }
                builder.roleName = res1
            }
            "RoleId" -> {
                val res2 = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
                builder.roleId = res2
            }
        }
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Collects each member element of an XML list into a RoleUsageType, in document order, ignoring
 * any other child tags, and returns an empty list when no members appear.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.RoleUsageType
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeRoleUsageListTypeShape(reader: XmlTagReader): List<RoleUsageType> {
    val result = mutableListOf<RoleUsageType>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeRoleUsageTypeDocument(curr)
                result.add(el)
            }
        }

        curr.drop()
    }
    return result
}

/*
 * Collects a list of UserDetail from an element whose `member` children each hold one entry,
 * keeping document order, ignoring other children and returning an empty list when there are no
 * members.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.UserDetail
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeUserDetailListTypeShape(reader: XmlTagReader): List<UserDetail> {
    val result = mutableListOf<UserDetail>()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "member" -> {
                val el = deserializeUserDetailDocument(curr)
                result.add(el)
            }
            else -> { }
        }
        curr.drop()
    }
    return result
}

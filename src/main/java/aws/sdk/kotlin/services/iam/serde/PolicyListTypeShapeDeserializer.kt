/*
 * Turns the member children of a wrapper tag into a list of Policy values, decoding each with
 * deserializePolicyDocument and keeping document order; all other children are skipped.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Policy
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializePolicyListTypeShape(reader: XmlTagReader): List<Policy> {
    val result = mutableListOf<Policy>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializePolicyDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}

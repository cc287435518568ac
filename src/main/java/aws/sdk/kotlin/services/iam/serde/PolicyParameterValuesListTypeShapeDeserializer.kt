/*
 * Collects the text of each "member" child into a list of parameter values, in document order. The
 * PolicyParameter reader calls this for its Values tag.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePolicyParameterValuesListTypeShape(reader: XmlTagReader): List<String> {
    val content = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // One unreadable member makes the whole list fail.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyParameterValueType`)", it) }
                content.add(el)
            }
        }
        curr.drop()
    }
    return content
}

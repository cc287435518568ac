package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Collects the member strings in order. One member whose text cannot be read fails the whole list
 * with a DeserializationException.
 */
internal fun deserializePolicyParameterValuesListTypeShape(reader: XmlTagReader): List<String> {
    val content = mutableListOf<String>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "member" -> {
                val prop1 = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyParameterValueType`)", it) }
                val col2 = prop1
                content.add(col2)
            }
        }
        curr0.drop()
    }
    return content
}

/*
 * Reads one PolicyParameter from XML. Name and Type come from element text, Values is passed to
 * the values-list reader, and unknown tags are skipped.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyParameter
import aws.sdk.kotlin.services.iam.model.PolicyParameterTypeEnum
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePolicyParameterDocument(reader: XmlTagReader): PolicyParameter {
    val builder = PolicyParameter.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If a tag repeats, the later value wins, because each branch just assigns the builder
        // field.
        when (curr.tagName) {
            "Values" -> {
                val values = deserializePolicyParameterValuesListTypeShape(curr)
                builder.values = values
            }
            "Name" -> {
                val name = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyParameterNameType`)", it) }
                builder.name = name
            }
            "Type" -> {
                // The text is mapped to the enum through fromValue. A failure either in reading
                // the text or in the mapping becomes one DeserializationException.
                val type = curr.tryData().mapCatching { PolicyParameterTypeEnum.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#PolicyParameterTypeEnum`)", it) }
                builder.type = type
            }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyParameter
import aws.sdk.kotlin.services.iam.model.PolicyParameterTypeEnum
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Tags may come in any order. Unknown tags are skipped, a repeated tag replaces the earlier value,
 * and a missing tag leaves its field unset.
 */
internal fun deserializePolicyParameterDocument(reader: XmlTagReader): PolicyParameter {
    val builder = PolicyParameter.Builder()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "Values" -> {
                val col1 = deserializePolicyParameterValuesListTypeShape(curr0)
                builder.values = col1
            }
            "Name" -> {
                val res2 = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyParameterNameType`)", it) }
                builder.name = res2
            }
            "Type" -> {
                // A value that fromValue rejects is rethrown as a DeserializationException, with
                // the original failure kept as the cause.
                val res3 = curr0.tryData().mapCatching { PolicyParameterTypeEnum.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#PolicyParameterTypeEnum`)", it) }
                builder.type = res3
            }
        }
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}

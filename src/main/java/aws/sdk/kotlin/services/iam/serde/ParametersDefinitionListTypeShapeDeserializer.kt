package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ParameterDefinition
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only children named member are read, in document order; other tags are skipped and an empty
 * element gives an empty list.
 */
internal fun deserializeParametersDefinitionListTypeShape(reader: XmlTagReader): List<ParameterDefinition> {
    val result = mutableListOf<ParameterDefinition>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            // Each member is read through its own reader, so its nested tags never reach this
            // loop.
            val el = deserializeParameterDefinitionDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}

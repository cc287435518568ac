package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.FeatureType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Each child named member adds one FeatureType, in document order; other tags are skipped and an
 * empty element gives an empty list.
 */
internal fun deserializeFeaturesListTypeShape(reader: XmlTagReader): List<FeatureType> {
    val result = mutableListOf<FeatureType>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            // The text is mapped through FeatureType.fromValue. Any exception there, or in reading
            // the text, throws a DeserializationException and ends the whole list.
            val el = curr.tryData().mapCatching { FeatureType.fromValue(it) }.getOrDeserializeErr { "expected (enum: feature)" }
            result.add(el)
        }
        curr.drop()
    }
    return result
}

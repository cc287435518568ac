/*
 * Collects the text of each member child tag into a list of strings and ignores any other tag. The
 * drop after each tag moves the reader past that tag's content. A member with no text data raises
 * a deserialization error.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

public fun deserializeContextKeyNamesResultListTypeShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val t = reader.nextTag() ?: break
        when {
            t.tagName == "member" -> {
                val el = t.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.iam#ContextKeyNameType`)" }
                result.add(el)
            }
        }
        t.drop()
    }
    return result
}

/*
 * Builds a Tag from the child tags of one XML element, filling the builder's key from "Key" and
 * its value from "Value" and ignoring other tags; unreadable text raises a
 * DeserializationException naming the expected shape.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeTagDocument(reader: XmlTagReader): Tag {
    val builder  = Tag.Builder()
    while(true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Key"  -> {
                builder.key = tag.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#tagKeyType`)", it) }
                
            }
            "Value"  -> {
                builder.value = tag.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#tagValueType`)", it) }
                
            }
        }
        tag.drop()
    }
    // Runs before build so a Tag missing its Key or Value element still passes through
    // correctErrors.
    builder.correctErrors()
    return builder.build()
}

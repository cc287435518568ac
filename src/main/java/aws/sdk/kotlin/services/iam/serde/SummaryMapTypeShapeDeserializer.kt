/*
 * Reads an XML map into a Map from SummaryKeyType to Int. The outer function walks the child tags
 * and hands each "entry" tag to the entry function. That function reads the entry's "key" and
 * "value" children and stores the pair in the shared mutable map. Tags with other names are
 * skipped. Every child tag is dropped after it is handled, so the reader moves on to the next
 * sibling.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SummaryKeyType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeSummaryMapTypeShape(reader: XmlTagReader): Map<SummaryKeyType, kotlin.Int>  {
    val items = mutableMapOf<SummaryKeyType, kotlin.Int>()
    while(true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "entry" -> deserializeSummaryMapTypeEntry(items, tag)
        }
        tag.drop()
    }
    
    return items
}

fun deserializeSummaryMapTypeEntry(dest: MutableMap<SummaryKeyType, kotlin.Int>, reader: XmlTagReader) {
    var key0: SummaryKeyType? = null
    var value0: kotlin.Int? = null
    while(true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "key"  -> {
                key0 = tag.tryData()
                    .mapCatching { SummaryKeyType.fromValue(it) }
                    .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#summaryKeyType`)", it) }
                
            }
            "value"  -> {
                value0 = tag.tryData()
                    .parseInt()
                    .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.iam#summaryValueType`)", it) }
                
            }
        }
        tag.drop()
    }
    // An entry lacking either child throws instead of being skipped, so one bad entry fails the
    // whole map.
    val key = key0 ?: throw DeserializationException("missing key map entry")
    val value = value0 ?: throw DeserializationException("missing value map entry")
    // A repeated key overwrites the earlier value; within one entry, a repeated key or value tag
    // keeps the last one read.
    dest[key] = value
}

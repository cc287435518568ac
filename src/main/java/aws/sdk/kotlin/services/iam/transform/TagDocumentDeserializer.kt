/*
 * Reads one IAM Tag XML element, a key and a value that are both plain strings, into a Tag model
 * through a builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeTagDocument(deserializer: Deserializer): Tag {
    val builder = Tag.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    // Only the Key and Value descriptors are registered, so any other child under Tag falls to
    // skipValue below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Tag"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If Key or Value appears twice, the later assignment overwrites the earlier one.
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs once after the loop ends on a null index, and then build returns the Tag.
    builder.correctErrors()
    return builder.build()
}

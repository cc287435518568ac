/*
 * Reads a RoleLastUsed structure, a last-used timestamp and a region, from XML. It uses the same
 * descriptor-driven loop as the Role reader, which calls it when it reaches the RoleLastUsed
 * element.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.RoleLastUsed
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeRoleLastUsedDocument(deserializer: Deserializer): RoleLastUsed {
    val builder = RoleLastUsed.Builder()
    val LASTUSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastUsedDate"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RoleLastUsed"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(LASTUSEDDATE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as ISO-8601 text and is converted to an Instant here.
                LASTUSEDDATE_DESCRIPTOR.index -> builder.lastUsedDate = Instant.fromIso8601(deserializeString())
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // The end of the struct stops the loop. Other element names are skipped, and
                // missing fields stay unassigned on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a RoleUsageType structure, a region plus a list of resource strings, from XML. Both fields
 * are registered in an object descriptor. The loop then sends each field it finds to the builder
 * until the deserializer reports that no fields remain, and only then is the result built.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.RoleUsageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeRoleUsageTypeDocument(deserializer: Deserializer): RoleUsageType {
    val builder = RoleUsageType.Builder()
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Region"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Resources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RoleUsageType"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(REGION_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Each list element is read as a string. A null element is consumed and dropped,
                // so the elements a, null, b become the list a, b. An empty Resources element
                // assigns an empty list instead of leaving the property unassigned.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Stops at the end of the struct. Unrecognized elements are passed to skipValue so
                // the reader stays aligned with the stream.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one RoleUsageType element, setting region from its Region text and resources from the
 * nested Resources list. It skips unknown tags and builds the object after correctErrors.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.RoleUsageType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRoleUsageTypeDocument(reader: XmlTagReader): RoleUsageType {
    val builder = RoleUsageType.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Region" -> {
                // Text that tryData cannot read is rethrown as a DeserializationException naming
                // the expected shape.
                val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#RegionNameType`)", it) }
                builder.region = value
            }
            "Resources" -> builder.resources = deserializeArnListTypeShape(curr)
        }

        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}

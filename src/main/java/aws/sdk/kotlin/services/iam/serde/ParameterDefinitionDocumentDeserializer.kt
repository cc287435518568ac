/*
 * Builds one ParameterDefinition from the XML children of its element: strings are copied as text,
 * Type is matched to a ParameterTypeType, and IsRequired and Immutable are parsed as booleans. A
 * child that appears twice keeps its last value, since each match overwrites the builder field.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ParameterDefinition
import aws.sdk.kotlin.services.iam.model.ParameterTypeType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one parameter definition of a role template. Unknown tags are skipped; a
 * value that cannot be read throws DeserializationException.
 */
internal fun deserializeParameterDefinitionDocument(reader: XmlTagReader): ParameterDefinition {
    val builder = ParameterDefinition.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Type runs ParameterTypeType.fromValue inside mapCatching, so anything it throws is
        // reported through getOrDeserializeErr with the enum message; text that is not true or
        // false fails the two boolean fields the same way.
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: Name)" }
            "Type" -> builder.type = curr.tryData().mapCatching { ParameterTypeType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Type)" }
            "SubType" -> builder.subType = curr.tryData().getOrDeserializeErr { "expected (string: SubType)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: Description)" }
            "DefaultValue" -> builder.defaultValue = curr.tryData().getOrDeserializeErr { "expected (string: DefaultValue)" }
            "IsRequired" -> builder.isRequired = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: IsRequired)" }
            "Immutable" -> builder.immutable = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: Immutable)" }
        }
        curr.drop()
    }
    // Called only once the loop has read every child, just before build.
    builder.correctErrors()
    return builder.build()
}

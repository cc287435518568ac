/*
 * Reads an IAM Statement XML element into a Statement model, which holds a source policy id, its
 * source policy type, and start and end positions. Scalar children are read in place. The two
 * position children are struct-kind fields that are handed to deserializePositionDocument, so the
 * same nested reader builds both StartPosition and EndPosition.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.PolicySourceType
import aws.sdk.kotlin.services.iam.model.Statement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeStatementDocument(deserializer: Deserializer): Statement {
    val builder = Statement.Builder()
    // EndPosition and StartPosition are marked Struct because their content is a nested element,
    // not text.
    val ENDPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EndPosition"))
    val SOURCEPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourcePolicyId"))
    val SOURCEPOLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("SourcePolicyType"))
    val STARTPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StartPosition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Statement"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(ENDPOSITION_DESCRIPTOR)
        field(SOURCEPOLICYID_DESCRIPTOR)
        field(SOURCEPOLICYTYPE_DESCRIPTOR)
        field(STARTPOSITION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the outer deserializer, and the loop resumes with
                // findNextFieldIndex after it returns.
                ENDPOSITION_DESCRIPTOR.index -> builder.endPosition = deserializePositionDocument(deserializer)
                SOURCEPOLICYID_DESCRIPTOR.index -> builder.sourcePolicyId = deserializeString()
                // SourcePolicyType text maps to PolicySourceType through fromValue. A null read
                // skips the lookup.
                SOURCEPOLICYTYPE_DESCRIPTOR.index -> builder.sourcePolicyType = deserializeString()?.let { PolicySourceType.fromValue(it) }
                STARTPOSITION_DESCRIPTOR.index -> builder.startPosition = deserializePositionDocument(deserializer)
                // A null index ends the struct and leads to correctErrors and build. Children not
                // in OBJ_DESCRIPTOR are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

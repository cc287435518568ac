/*
 * Builds an AttachedPolicy from one XML struct read through the smithy Deserializer, taking the
 * PolicyArn and PolicyName child elements in the IAM namespace and skipping every other element.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachedPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeAttachedPolicyDocument(deserializer: Deserializer): AttachedPolicy {
    val builder = AttachedPolicy.Builder()
    val policyArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyArn"))
    val policyNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyName"))
    // The when branches below compare against the indexes this descriptor assigns to the two field
    // descriptors registered here.
    val attachedPolicyDocumentDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("AttachedPolicy"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(policyArnDescriptor)
        field(policyNameDescriptor)
    }
    deserializer.deserializeStruct(attachedPolicyDocumentDescriptor) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the struct;
            // unknown fields go to skipValue so that later known fields are still read, and a
            // repeated field overwrites the earlier value.
            when (findNextFieldIndex()) {
                policyArnDescriptor.index -> builder.policyArn = deserializeString()
                policyNameDescriptor.index -> builder.policyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

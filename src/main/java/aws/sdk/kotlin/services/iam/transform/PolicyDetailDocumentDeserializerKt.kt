/*
 * Reads one PolicyDetail XML element into a PolicyDetail model. The PolicyDocument and PolicyName
 * child elements are copied as strings, and any other child is skipped. The builder is corrected
 * and built only after the whole element has been read.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.PolicyDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializePolicyDetailDocument(deserializer: Deserializer): aws.sdk.kotlin.services.iam.model.PolicyDetail {
    val builder = PolicyDetail.Builder()
    // Each call creates fresh descriptors. The when below matches child elements against the index
    // these descriptors hold once they are registered with field() in OBJ_DESCRIPTOR.
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("PolicyDetail"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the element has no children left, which ends the
        // loop. An unknown child is consumed by skipValue so that the next call moves on to the
        // following child.
        loop@while(true) {
            when(findNextFieldIndex()) {
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs even if neither child was present, so an empty PolicyDetail element still produces
    // a model, with both fields left as the builder had them.
    builder.correctErrors()
    return builder.build()
}

/*
 * Parses an IAM error XML payload into a PolicyEvaluationException builder that the caller
 * supplies. The Error element is described with the XmlError trait and the IAM namespace, and only
 * its child named "message" is copied. Anything else is skipped.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.PolicyEvaluationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The function returns nothing: it writes into the given builder, and the caller calls
 * correctErrors and build afterwards.
 */
internal fun deserializePolicyEvaluationExceptionError(builder: PolicyEvaluationException.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(MESSAGE_DESCRIPTOR)
    }
    // Each recognised message child overwrites builder.message, so when several appear the last
    // one wins. A null index ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

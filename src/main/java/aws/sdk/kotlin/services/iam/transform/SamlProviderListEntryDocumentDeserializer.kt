/*
 * Reads one SAML provider list entry from an IAM XML response into a SamlProviderListEntry. It
 * fills a builder as the struct deserializer reports each known child element, then builds the
 * result.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.SamlProviderListEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeSamlProviderListEntryDocument(deserializer: Deserializer): SamlProviderListEntry {
    val builder = SamlProviderListEntry.Builder()
    // Descriptors are rebuilt on every call. The when below matches on the indices these
    // descriptors get once they are registered with field() in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateDate"))
    val VALIDUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ValidUntil"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("SamlProviderListEntry"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(ARN_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(VALIDUNTIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Dates arrive as text and are parsed as ISO 8601. ValidUntil on the next line is
                // handled the same way.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = Instant.fromIso8601(deserializeString())
                VALIDUNTIL_DESCRIPTOR.index -> builder.validUntil = Instant.fromIso8601(deserializeString())
                // A null index means the struct has no more children. Any other unmatched index is
                // skipped, so unknown elements do not stop parsing. Children may come in any
                // order, and a repeated element overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop, so it sees every field that was set before build() is called.
    builder.correctErrors()
    return builder.build()
}

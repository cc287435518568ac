/*
 * Turns a ServerCertificate XML element into a model object. Text children go straight into the
 * builder, and the nested metadata element is handed to
 * deserializeServerCertificateMetadataDocument. The Tags list is read entry by entry through
 * deserializeTagDocument. All these readers share one deserializer, so each consumes its part of
 * the stream in place before the loop asks for the next field.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ServerCertificate
import aws.sdk.kotlin.services.iam.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeServerCertificateDocument(deserializer: Deserializer): ServerCertificate {
    val builder = ServerCertificate.Builder()
    val CERTIFICATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CertificateBody"))
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CertificateChain"))
    val SERVERCERTIFICATEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ServerCertificateMetadata"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("ServerCertificate"))
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        field(CERTIFICATEBODY_DESCRIPTOR)
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(SERVERCERTIFICATEMETADATA_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEBODY_DESCRIPTOR.index -> builder.certificateBody = deserializeString()
                CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
                // The same deserializer is passed down, so the nested reader continues at the
                // current element rather than starting over.
                SERVERCERTIFICATEMETADATA_DESCRIPTOR.index -> builder.serverCertificateMetadata = deserializeServerCertificateMetadataDocument(deserializer)
                // A fresh list is built each time a Tags element is seen, so a second Tags element
                // replaces the first instead of adding to it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Entries with no value are consumed with deserializeNull and left out.
                        // For example, three entries with the middle one empty yield a list of two
                        // tags.
                        if (nextHasValue()) {
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // The end of the struct ends the loop. Unknown children are skipped so that later
                // fields are still read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after all children are consumed, just before build().
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a ServerCertificate from an XML element by looping over its child tags. Nested metadata
 * and tag-list elements go to their own deserializers, while the certificate body and chain are
 * read as text. Child tags with other names are ignored.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServerCertificate
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeServerCertificateDocument(reader: XmlTagReader): ServerCertificate {
    val builder = ServerCertificate.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "ServerCertificateMetadata" -> {
                builder.serverCertificateMetadata = deserializeServerCertificateMetadataDocument(tag)
            }
            "CertificateBody" -> { builder.certificateBody = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#certificateBodyType`)" } }
            "CertificateChain" -> { builder.certificateChain = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#certificateChainType`)" } }
            "Tags" -> {
                builder.tags = deserializeTagListTypeShape(tag)
            }
        }
        // Each child is dropped after it is handled, so the reader moves past any unread content,
        // including tags that no branch matched.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}

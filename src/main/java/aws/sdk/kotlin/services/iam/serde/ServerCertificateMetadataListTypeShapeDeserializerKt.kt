/*
 * Collects a list of ServerCertificateMetadata from an XML list element, decoding each member
 * child in document order. Other child tags are skipped, and an element with no members yields an
 * empty list.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeServerCertificateMetadataListTypeShape(reader: XmlTagReader): List<ServerCertificateMetadata> {
    val result = mutableListOf<ServerCertificateMetadata>()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "member" -> {
                val el = deserializeServerCertificateMetadataDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
    }
    return result
}

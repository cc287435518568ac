/*
 * Builds a list of SshPublicKeyMetadata from the member children of an XML list, in order,
 * ignoring non-member tags and returning an empty list when none appear.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SshPublicKeyMetadata
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeSSHPublicKeyListTypeShape(reader: XmlTagReader): List<SshPublicKeyMetadata> {
    val result = mutableListOf<SshPublicKeyMetadata>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeSshPublicKeyMetadataDocument(curr)
                result.add(el)
            }
        }

        curr.drop()
    }
    return result
}

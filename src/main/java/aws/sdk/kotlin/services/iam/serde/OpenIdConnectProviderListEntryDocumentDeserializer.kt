package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.OpenIdConnectProviderListEntry
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one OpenID Connect provider list entry. Unknown tags are skipped; a value
 * that cannot be read throws DeserializationException.
 */
internal fun deserializeOpenIdConnectProviderListEntryDocument(reader: XmlTagReader): OpenIdConnectProviderListEntry {
    val builder = OpenIdConnectProviderListEntry.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Arn is the only tag read, and a repeated Arn keeps its last value.
        when (curr.tagName) {
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: Arn)" }
        }
        curr.drop()
    }
    // Runs before build() so an element missing required members can still be built.
    builder.correctErrors()
    return builder.build()
}

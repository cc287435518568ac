// Stand-in for the identity-management web service (see IamStandIn.kt): SAML providers, in
// table "samlProviders" by ARN, the ARN made from the provider's name.
package stubs.service

import java.time.temporal.ChronoUnit

internal val samlActions: Map<String, Action> = mapOf(
    "CreateSAMLProvider" to { p ->
        val name = p.required("Name")
        // The metadata document is stored unread here; the real service parses it and rejects
        // invalid SAML metadata.
        val provider = create(
            "samlProviders", arn("saml-provider/$name"),
            item(
                "Arn" to arn("saml-provider/$name"), "SAMLMetadataDocument" to p.required("SAMLMetadataDocument"),
                "CreateDate" to now(), "ValidUntil" to now().plus(365, ChronoUnit.DAYS),
                "AssertionEncryptionMode" to p.optional("AssertionEncryptionMode"), "PrivateKeyList" to emptyList<Item>(),
            ),
        )
        p.optional("AddPrivateKey")?.let { updateKeys(provider, it, null) }
        tagItem(provider, p.structs("Tags"))
        mapOf("SAMLProviderArn" to provider["Arn"], "Tags" to tagsOf(provider))
    },
    "UpdateSAMLProvider" to { p ->
        val provider = get("samlProviders", p.required("SAMLProviderArn"))
        p.optional("SAMLMetadataDocument")?.let { provider["SAMLMetadataDocument"] = it }
        p.optional("AssertionEncryptionMode")?.let { provider["AssertionEncryptionMode"] = it }
        updateKeys(provider, p.optional("AddPrivateKey"), p.optional("RemovePrivateKey"))
        mapOf("SAMLProviderArn" to provider["Arn"])
    },
    "DeleteSAMLProvider" to { p ->
        remove("samlProviders", p.required("SAMLProviderArn"))
        null
    },
    "ListSAMLProviderTags" to { p -> p.page("Tags", tagsOf(get("samlProviders", p.required("SAMLProviderArn")))) },
)

/** Adds a private key (its id made from the key) and removes one by its id. */
@Suppress("UNCHECKED_CAST")
private fun Store.updateKeys(provider: Item, add: String?, removeId: String?) {
    val keys = (provider["PrivateKeyList"] as List<Item>).filter { it["KeyId"] != removeId }
    provider["PrivateKeyList"] = keys + listOfNotNull(add?.let { item("KeyId" to id("SPK", it), "Timestamp" to now()) })
}

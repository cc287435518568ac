// Stand-in for the identity-management web service (see IamStandIn.kt): OpenID Connect
// providers. They come from the store (table "openIdConnectProviders", by ARN; an item as the
// provider's element: Arn, Url, ClientIDList, ThumbprintList, CreateDate, Tags).
package stubs.service

internal val openIdConnectActions: Map<String, Action> = mapOf(
    "ListOpenIDConnectProviders" to { _ ->
        mapOf("OpenIDConnectProviderList" to table("openIdConnectProviders").values.map { item("Arn" to it["Arn"]) })
    },
    "TagOpenIDConnectProvider" to { p ->
        tagItem(get("openIdConnectProviders", p.required("OpenIDConnectProviderArn")), p.structs("Tags"))
        null
    },
    "ListOpenIDConnectProviderTags" to { p -> p.page("Tags", tagsOf(get("openIdConnectProviders", p.required("OpenIDConnectProviderArn")))) },
    "UpdateOpenIDConnectProviderThumbprint" to { p ->
        // The new list replaces the old one whole.
        get("openIdConnectProviders", p.required("OpenIDConnectProviderArn"))["ThumbprintList"] = p.list("ThumbprintList")
        null
    },
)

// Stand-in for the identity-management web service (see IamStandIn.kt): organization root access
// and outbound federation. The organization comes from the store (table "organization", key
// "account": an item with its OrganizationId); each enable adds its feature to the item's
// "EnabledFeatures", each disable takes it out, and the answers list the features that are on.
// Outbound federation is on while the table "outboundFederation" holds the key "account".
package stubs.service

@Suppress("UNCHECKED_CAST")
private fun Store.setFeature(feature: String, on: Boolean): Map<String, Any?> {
    // Only a missing organization is refused here; the real service also requires the management
    // account and trusted access.
    val org = table("organization")["account"]
        ?: throw ServiceError(400, "OrganizationNotFoundException", "The account $accountId is not a member of an organization.")
    val features = (org["EnabledFeatures"] as? List<String>).orEmpty() - feature
    org["EnabledFeatures"] = if (on) (features + feature).sorted() else features
    return mapOf("OrganizationId" to org["OrganizationId"], "EnabledFeatures" to org["EnabledFeatures"])
}

internal val organizationActions: Map<String, Action> = mapOf(
    "EnableOrganizationsRootCredentialsManagement" to { setFeature("RootCredentialsManagement", true) },
    "DisableOrganizationsRootCredentialsManagement" to { setFeature("RootCredentialsManagement", false) },
    "EnableOrganizationsRootSessions" to { setFeature("RootSessions", true) },
    "DisableOrganizationsRootSessions" to { setFeature("RootSessions", false) },
    "EnableOutboundWebIdentityFederation" to {
        if ("account" in table("outboundFederation")) throw ServiceError(409, "FeatureEnabled", "Outbound web identity federation is already enabled.")
        val issuer = "https://${id("", accountId).lowercase()}.tokens.example.com"
        mapOf("IssuerIdentifier" to put("outboundFederation", "account", item("IssuerIdentifier" to issuer))["IssuerIdentifier"])
    },
    "DisableOutboundWebIdentityFederation" to {
        table("outboundFederation").remove("account") ?: throw ServiceError(409, "FeatureDisabled", "Outbound web identity federation is already disabled.")
        null
    },
)

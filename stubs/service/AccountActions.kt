// Stand-in for the identity-management web service (see IamStandIn.kt): account settings. The
// aliases are the table "accountAliases" (by alias); the password policy (table "passwordPolicy")
// and the account's properties (table "accountProperties", an item of name to value) are kept under
// the key "account" and come from the store; the summary is counted from the tables as they stand.
package stubs.service

/** The service's fixed limits that the summary reports beside its counts. */
private val quotas = mapOf(
    "UsersQuota" to 5000, "GroupsQuota" to 300, "ServerCertificatesQuota" to 20, "PoliciesQuota" to 1500,
    "UserPolicySizeQuota" to 2048, "GroupPolicySizeQuota" to 5120, "PolicySizeQuota" to 6144, "GroupsPerUserQuota" to 10,
    "SigningCertificatesPerUserQuota" to 2, "AccessKeysPerUserQuota" to 2, "AttachedPoliciesPerUserQuota" to 10,
    "AttachedPoliciesPerGroupQuota" to 10, "AttachedPoliciesPerRoleQuota" to 10, "PolicyVersionsInUseQuota" to 10000,
    "VersionsPerPolicyQuota" to 5, "GlobalEndpointTokenVersion" to 1,
)

/** The account's counts: what its tables hold now; items without a UserName are the account's own. */
private fun Store.summary(): Map<String, Any?> {
    fun count(vararg tables: String) = tables.sumOf { table(it).size }
    fun own(table: String, present: (Item) -> Boolean = { true }) = if (table(table).values.any { it["UserName"] == null && present(it) }) 1 else 0
    val counts = mapOf(
        "Users" to count("users"), "Groups" to count("groups"), "Roles" to count("roles"),
        "InstanceProfiles" to count("instanceProfiles"), "Policies" to count("policies"),
        "ServerCertificates" to count("serverCertificates"), "Providers" to count("samlProviders", "openIdConnectProviders"),
        "MFADevices" to count("mfaDevices"),
        "MFADevicesInUse" to table("mfaDevices").values.count { it["UserName"] != null || it["EnableDate"] != null },
        "PolicyVersionsInUse" to count("userAttachments", "groupAttachments", "roleAttachments"),
        "AccountAccessKeysPresent" to own("accessKeys"), "AccountSigningCertificatesPresent" to own("signingCertificates"),
        "AccountMFAEnabled" to own("mfaDevices") { it["EnableDate"] != null },
    )
    return mapOf("SummaryMap" to Entries(counts + quotas))
}

internal val accountActions: Map<String, Action> = mapOf(
    "CreateAccountAlias" to { p ->
        val alias = p.required("AccountAlias")
        // The alias is taken as given; IAM rejects one that is not 3 to 63 lowercase letters,
        // digits and hyphens.
        create("accountAliases", alias, item("AccountAlias" to alias))
        null
    },
    "ListAccountAliases" to { p -> p.page("AccountAliases", table("accountAliases").keys.toList()) },
    "GetAccountPasswordPolicy" to {
        val policy = table("passwordPolicy")["account"] ?: throw ServiceError(404, "NoSuchEntity", "The Password Policy with domain name $accountId cannot be found.")
        mapOf("PasswordPolicy" to policy)
    },
    "GetAccountSummary" to { summary() },
    "GetAccountProperties" to { mapOf("Properties" to Entries(table("accountProperties")["account"].orEmpty())) },
)

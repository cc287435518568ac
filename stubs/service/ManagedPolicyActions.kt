// Stand-in for the identity-management web service (see IamStandIn.kt): managed policies. No
// call creates one: the policies (table "policies", by ARN, each item as the Policy element), their
// versions ("policyVersions", by "policyArn/versionId") and their attachments (AttachmentActions.kt)
// come from the store.
package stubs.service

/** The owners that the policy [arn] is attached to, as (kind, name). */
internal fun Store.attachmentsOf(arn: String): List<Pair<PolicyOwner, String>> = PolicyOwner.values().flatMap { kind ->
    table(kind.attachments).filterValues { it["PolicyArn"] == arn }.keys.map { kind to it.substringBefore('/') }
}

/** The policy [arn], its AttachmentCount counted from the account's attachments. */
private fun Store.policy(arn: String): Item = get("policies", arn).also { it["AttachmentCount"] = attachmentsOf(arn).size }

/** The document of the default version of the policy [arn], if the store holds it. */
private fun Store.defaultDocument(arn: String): Any? =
    table("policies")[arn]?.let { table("policyVersions")["$arn/${it["DefaultVersionId"]}"]?.get("Document") }

/** The inline and managed policies that [kind] [name] holds, each as its answer and its document. */
private fun Store.heldPolicies(kind: PolicyOwner, name: String): List<Pair<Item, Any?>> =
    inlinePolicies(kind, name).map {
        item("PolicyName" to it["PolicyName"], "PolicyType" to "INLINE", "EntityType" to kind.name.uppercase(), "EntityName" to name) to it["PolicyDocument"]
    } + table(kind.attachments).filterKeys { it.substringBefore('/') == name }.values.map {
        item("PolicyName" to it["PolicyName"], "PolicyType" to "MANAGED", "PolicyArn" to it["PolicyArn"]) to defaultDocument(it["PolicyArn"] as String)
    }

internal val managedPolicyActions: Map<String, Action> = mapOf(
    "GetPolicy" to { p -> mapOf("Policy" to policy(p.required("PolicyArn"))) },
    "ListPolicies" to { p ->
        val scope = p.optional("Scope") ?: "All"
        val onlyAttached = p.optional("OnlyAttached") == "true"
        p.page(
            "Policies",
            p.underPrefix(table("policies").keys.map { policy(it) }).filter {
                val ofService = (it["Arn"] as String).startsWith("arn:aws:iam::aws:")
                (scope == "All" || (scope == "AWS") == ofService) && (!onlyAttached || it["AttachmentCount"] != 0)
            },
        )
    },
    "GetPolicyVersion" to { p ->
        val arn = p.required("PolicyArn")
        get("policies", arn)
        mapOf("PolicyVersion" to get("policyVersions", "$arn/${p.required("VersionId")}"))
    },
    "ListPolicyVersions" to { p ->
        val arn = p.required("PolicyArn")
        get("policies", arn)
        p.page("Versions", table("policyVersions").filter { (key, version) -> key == "$arn/${version["VersionId"]}" }.values.toList())
    },
    "TagPolicy" to { p ->
        tagItem(get("policies", p.required("PolicyArn")), p.structs("Tags"))
        null
    },
    "ListEntitiesForPolicy" to { p ->
        val arn = p.required("PolicyArn")
        get("policies", arn)
        val filter = p.optional("EntityFilter")
        val prefix = p.optional("PathPrefix") ?: "/"
        val entities = attachmentsOf(arn).filter { filter == null || filter == it.first.name }
            .map { (kind, name) -> kind to get(kind.table, name) }.filter { (it.second["Path"] as String).startsWith(prefix) }
        val page = p.page("Entities", entities)
        @Suppress("UNCHECKED_CAST")
        val shown = page.remove("Entities") as List<Pair<PolicyOwner, Item>>
        PolicyOwner.values().associate { kind ->
            "Policy${kind}s" to shown.filter { it.first == kind }.map { (_, e) -> e.filterKeys { it == kind.member || it == "${kind}Id" } }
        } + page
    },
    // A policy grants a service when its document names an action in the service's namespace. A
    // user's policies include those of its groups.
    "ListPoliciesGrantingServiceAccess" to { p ->
        val arn = p.required("Arn")
        val (kind, name) = PolicyOwner.values().firstNotNullOfOrNull { k -> table(k.table).values.find { it["Arn"] == arn }?.let { k to it[k.member] as String } }
            ?: throw noSuchEntity("entity", arn)
        val groups = if (kind == PolicyOwner.User) table("groupMembers").keys.filter { name in memberNames(it) } else emptyList()
        val held = heldPolicies(kind, name) + groups.flatMap { heldPolicies(PolicyOwner.Group, it) }
        p.page(
            "PoliciesGrantingServiceAccess",
            p.list("ServiceNamespaces").map { namespace ->
                val action = Regex("\"${Regex.escape(namespace)}:", RegexOption.IGNORE_CASE)
                item("ServiceNamespace" to namespace, "Policies" to held.filter { (_, doc) -> doc is String && action.containsMatchIn(doc) }.map { it.first })
            },
        )
    },
)

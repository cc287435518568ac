// Stand-in for the identity-management web service (see IamStandIn.kt): inline policies. A user's
// come from PutUserPolicy; a group's or a role's from the store. Tables "userPolicies",
// "groupPolicies" and "rolePolicies" hold them by "owner/policyName", each item with PolicyName,
// PolicyDocument and the owner's UserName, GroupName or RoleName.
package stubs.service

/** The owner kinds: the owner's name member, its table, and the table of its inline policies. */
internal enum class PolicyOwner(val member: String, val table: String, val policies: String, val attachments: String) {
    User("UserName", "users", "userPolicies", "userAttachments"),
    Group("GroupName", "groups", "groupPolicies", "groupAttachments"),
    Role("RoleName", "roles", "rolePolicies", "roleAttachments"),
}

/** The owner that the request names, which must exist. */
internal fun Store.ownerName(p: Params, kind: PolicyOwner): String = p.required(kind.member).also { get(kind.table, it) }

/** The inline policies of [owner], in the order they were put. */
internal fun Store.inlinePolicies(kind: PolicyOwner, owner: String): List<Item> = table(kind.policies).values.filter { it[kind.member] == owner }

private fun Store.policyKey(p: Params, kind: PolicyOwner): String = "${ownerName(p, kind)}/${p.required("PolicyName")}"

private fun listPolicies(kind: PolicyOwner): Action = { p -> p.page("PolicyNames", inlinePolicies(kind, ownerName(p, kind)).map { it["PolicyName"] }) }

private fun deletePolicy(kind: PolicyOwner): Action = { p ->
    remove(kind.policies, policyKey(p, kind))
    null
}

/**
 * GetRolePolicy here returns PolicyDocument as it was put, unlike IAM, which returns it
 * URL-encoded.
 */
internal val inlinePolicyActions: Map<String, Action> = mapOf(
    "PutUserPolicy" to { p ->
        val key = policyKey(p, PolicyOwner.User)
        val policy = item("UserName" to p.required("UserName"), "PolicyName" to p.required("PolicyName"), "PolicyDocument" to p.required("PolicyDocument"))
        put(PolicyOwner.User.policies, key, policy)
        null
    },
    "ListUserPolicies" to listPolicies(PolicyOwner.User),
    "DeleteUserPolicy" to deletePolicy(PolicyOwner.User),
    "GetRolePolicy" to { p -> get(PolicyOwner.Role.policies, policyKey(p, PolicyOwner.Role)) },
    "DeleteRolePolicy" to deletePolicy(PolicyOwner.Role),
    "ListGroupPolicies" to listPolicies(PolicyOwner.Group),
)

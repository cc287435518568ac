// Stand-in for the identity-management web service (see IamStandIn.kt): policy attachments and
// permissions boundaries. No call attaches a policy: the attachments come from the store (tables
// "userAttachments", "groupAttachments" and "roleAttachments", by "owner/policyArn", each item with
// PolicyName and PolicyArn), and a detach removes one. A user's boundary is its PermissionsBoundary.
package stubs.service

/** A managed policy's path, read from its ARN (arn:...:policy/path/name). */
private fun pathOf(arn: String): String = arn.substringAfter(":policy").substringBeforeLast('/') + "/"

private fun attachmentActionsOf(kind: PolicyOwner): List<Pair<String, Action>> = listOf(
    "Detach${kind}Policy" to { p ->
        remove(kind.attachments, "${ownerName(p, kind)}/${p.required("PolicyArn")}")
        null
    },
    "ListAttached${kind}Policies" to { p ->
        val owner = ownerName(p, kind)
        val prefix = p.optional("PathPrefix") ?: "/"
        val attached = table(kind.attachments).filterKeys { it.substringBefore('/') == owner }.values
        p.page("AttachedPolicies", attached.filter { pathOf(it["PolicyArn"] as String).startsWith(prefix) })
    },
)

/**
 * This stub has no AttachUserPolicy, AttachGroupPolicy or AttachRolePolicy, which IAM has.
 */
internal val attachmentActions: Map<String, Action> = PolicyOwner.values().flatMap(::attachmentActionsOf).toMap() + mapOf(
    "PutUserPermissionsBoundary" to { p ->
        val user = get("users", p.required("UserName"))
        user["PermissionsBoundary"] = boundary(p.required("PermissionsBoundary").also { get("policies", it) })
        null
    },
    "DeleteUserPermissionsBoundary" to { p ->
        get("users", p.required("UserName")).remove("PermissionsBoundary")
        null
    },
)

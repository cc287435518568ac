// Stand-in for the identity-management web service (see IamStandIn.kt): users and their login
// profiles. Login profiles come from the store (table "loginProfiles", by user name).
package stubs.service

/** Adds tags to an item's Tags, a tag with a key it has already replacing the old value. */
internal fun tagItem(item: Item, tags: List<Item>) {
    @Suppress("UNCHECKED_CAST")
    val old = (item["Tags"] as? List<Item>).orEmpty().filter { t -> tags.none { it["Key"] == t["Key"] } }
    item["Tags"] = old + tags
}

@Suppress("UNCHECKED_CAST")
internal fun tagsOf(item: Item): List<Item> = (item["Tags"] as? List<Item>).orEmpty()

internal fun boundary(arn: String?): Item? = arn?.let { item("PermissionsBoundaryType" to "PermissionsBoundaryPolicy", "PermissionsBoundaryArn" to it) }

internal fun Params.path(): String = optional("Path") ?: "/"

internal fun Params.underPrefix(items: Collection<Item>): List<Item> = (optional("PathPrefix") ?: "/").let { prefix ->
    items.filter { (it["Path"] as String).startsWith(prefix) }
}

internal val userActions: Map<String, Action> = mapOf(
    "CreateUser" to { p ->
        val name = p.required("UserName")
        val path = p.path()
        val user = create(
            "users", name,
            item(
                "Path" to path, "UserName" to name, "UserId" to id("AIDA", name), "Arn" to arn("user$path$name"),
                "CreateDate" to now(), "PermissionsBoundary" to boundary(p.optional("PermissionsBoundary")),
            ),
        )
        p.structs("Tags").takeIf { it.isNotEmpty() }?.let { tagItem(user, it) }
        mapOf("User" to user)
    },
    "DeleteUser" to { p ->
        val name = p.required("UserName")
        get("users", name)
        val inGroup = table("groupMembers").values.any { name in (it["UserNames"] as List<*>) }
        // Only a login profile or group membership blocks deletion here, whereas IAM also refuses
        // with DeleteConflict while the user still has access keys, policies or MFA devices.
        if (name in table("loginProfiles") || inGroup) {
            throw ServiceError(409, "DeleteConflict", "Cannot delete entity, must remove login profile and group memberships first.")
        }
        remove("users", name)
        null
    },
    "ListUsers" to { p -> p.page("Users", p.underPrefix(table("users").values)) },
    "TagUser" to { p ->
        tagItem(get("users", p.required("UserName")), p.structs("Tags"))
        null
    },
    "ListUserTags" to { p -> p.page("Tags", tagsOf(get("users", p.required("UserName")))) },
    "GetLoginProfile" to { p ->
        val name = p.required("UserName")
        get("users", name)
        mapOf("LoginProfile" to get("loginProfiles", name))
    },
    "UpdateLoginProfile" to { p ->
        val profile = get("loginProfiles", p.required("UserName"))
        // Any Password argument is ignored here, unlike IAM, which sets the new password.
        p.optional("PasswordResetRequired")?.let { profile["PasswordResetRequired"] = it.toBoolean() }
        null
    },
)

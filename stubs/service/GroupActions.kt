// Stand-in for the identity-management web service (see IamStandIn.kt): groups. A group's members
// come from the store (table "groupMembers": by group name, an item whose "UserNames" lists them).
package stubs.service

@Suppress("UNCHECKED_CAST")
internal fun Store.memberNames(group: String): List<String> = (table("groupMembers")[group]?.get("UserNames") as? List<String>).orEmpty()

internal val groupActions: Map<String, Action> = mapOf(
    "CreateGroup" to { p ->
        val name = p.required("GroupName")
        val path = p.path()
        mapOf(
            "Group" to create(
                "groups", name,
                item("Path" to path, "GroupName" to name, "GroupId" to id("AGPA", name), "Arn" to arn("group$path$name"), "CreateDate" to now()),
            ),
        )
    },
    "GetGroup" to { p ->
        val name = p.required("GroupName")
        val group = get("groups", name)
        val users = memberNames(name).map { get("users", it) }
        linkedMapOf<String, Any?>("Group" to group) + p.page("Users", users)
    },
    "ListGroups" to { p -> p.page("Groups", p.underPrefix(table("groups").values)) },
    "UpdateGroup" to { p ->
        val name = p.required("GroupName")
        val group = get("groups", name)
        val newName = p.optional("NewGroupName") ?: name
        if (newName != name) {
            create("groups", newName, group)
            remove("groups", name)
            table("groupMembers").remove(name)?.let { put("groupMembers", newName, it) }
        }
        val path = p.optional("NewPath") ?: group["Path"] as String
        group.putAll(mapOf("GroupName" to newName, "Path" to path, "Arn" to arn("group$path$newName")))
        null
    },
)

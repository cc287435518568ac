// Stand-in for the identity-management web service (see IamStandIn.kt): instance profiles. A
// profile's roles come from the store (its item's "Roles", a list of role items).
package stubs.service

internal val instanceProfileActions: Map<String, Action> = mapOf(
    "CreateInstanceProfile" to { p ->
        val name = p.required("InstanceProfileName")
        val path = p.path()
        val profile = create(
            "instanceProfiles", name,
            item(
                "Path" to path, "InstanceProfileName" to name, "InstanceProfileId" to id("AIPA", name),
                "Arn" to arn("instance-profile$path$name"), "CreateDate" to now(), "Roles" to emptyList<Item>(),
            ),
        )
        p.structs("Tags").takeIf { it.isNotEmpty() }?.let { tagItem(profile, it) }
        mapOf("InstanceProfile" to profile)
    },
    "GetInstanceProfile" to { p -> mapOf("InstanceProfile" to get("instanceProfiles", p.required("InstanceProfileName"))) },
    "ListInstanceProfiles" to { p -> p.page("InstanceProfiles", p.underPrefix(table("instanceProfiles").values)) },
    "ListInstanceProfilesForRole" to { p ->
        val role = get("roles", p.required("RoleName"))["RoleName"]
        p.page("InstanceProfiles", table("instanceProfiles").values.filter { profile -> (profile["Roles"] as? List<*>).orEmpty().any { (it as Map<*, *>)["RoleName"] == role } })
    },
    "TagInstanceProfile" to { p ->
        tagItem(get("instanceProfiles", p.required("InstanceProfileName")), p.structs("Tags"))
        null
    },
    "ListInstanceProfileTags" to { p -> p.page("Tags", tagsOf(get("instanceProfiles", p.required("InstanceProfileName")))) },
)

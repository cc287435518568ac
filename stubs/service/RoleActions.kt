// Stand-in for the identity-management web service (see IamStandIn.kt): roles. Roles come from
// createServiceLinkedRole and acquireRole, or from the store (table "roles", by role name). Role
// templates come from the store (table "roleTemplates", key "templateArn/minorVersion", the
// RoleTemplateVersion element); their patterns name parameters as {{Name}}, which acquireRole fills
// from its replacement values. Deletion tasks come from the store too (table "roleDeletionTasks",
// by task id: Status and Reason).
package stubs.service

internal fun Store.newRole(name: String, path: String, fields: Item): Item =
    create("roles", name, item("Path" to path, "RoleName" to name, "RoleId" to id("AROA", name), "Arn" to arn("role$path$name"), "CreateDate" to now()).apply { putAll(fields) })

/** The template version asked for: its given minor version, else the template's default one. */
private fun Store.template(p: Params): Item {
    val arn = p.required("TemplateArn")
    val minor = p.optional("TemplateMinorVersion") ?: table("roleTemplates").values.firstOrNull { it["TemplateArn"] == arn }?.get("DefaultMinorVersion")
    return get("roleTemplates", "$arn/$minor")
}

internal val roleActions: Map<String, Action> = mapOf(
    "GetRole" to { p -> mapOf("Role" to get("roles", p.required("RoleName"))) },
    "ListRoles" to { p -> p.page("Roles", p.underPrefix(table("roles").values)) },
    "UpdateRoleDescription" to { p ->
        val role = get("roles", p.required("RoleName"))
        role["Description"] = p.optional("Description")
        mapOf("Role" to role)
    },
    "ListRoleTags" to { p -> p.page("Tags", tagsOf(get("roles", p.required("RoleName")))) },
    "CreateServiceLinkedRole" to { p ->
        val service = p.required("AWSServiceName")
        // The real service names these roles AWSServiceRoleFor… under the path
        // /aws-service-role/<service>/; this stub uses ServiceRoleFor… under /service-linked/.
        val name = "ServiceRoleFor" + service.substringBefore('.').replaceFirstChar { it.uppercase() } + (p.optional("CustomSuffix")?.let { "_$it" } ?: "")
        val trust = """{"Version":"2012-10-17","Statement":[{"Effect":"Allow","Principal":{"Service":["$service"]},"Action":"sts:AssumeRole"}]}"""
        mapOf("Role" to newRole(name, "/service-linked/$service/", item("AssumeRolePolicyDocument" to trust, "Description" to p.optional("Description"))))
    },
    "GetServiceLinkedRoleDeletionStatus" to { p -> get("roleDeletionTasks", p.required("DeletionTaskId")) },
    "GetRoleTemplateVersion" to { p -> mapOf("RoleTemplateVersion" to template(p)) },
    // Makes the role that the template describes, its patterns filled; a role of that name that is
    // there already is answered as it is.
    "AcquireRole" to { p ->
        val t = template(p)
        val values = p.entries("ReplacementValues")
        fun sub(s: String): String = values.entries.fold(s) { acc, (k, v) -> acc.replace("{{$k}}", v.orEmpty()) }
        fun fill(key: String): String? = (t[key] as String?)?.let(::sub)
        val name = fill("RoleNamePattern") ?: throw ServiceError(400, "InvalidInput", "The template has no role name pattern.")
        @Suppress("UNCHECKED_CAST")
        val tags = (t["RoleTagsTemplate"] as List<Item>?).orEmpty().map { item("Key" to sub(it["Key"] as String), "Value" to sub(it["Value"] as String)) }
        val role = table("roles")[name] ?: newRole(
            name, fill("RolePathPattern") ?: "/",
            item(
                "AssumeRolePolicyDocument" to fill("AssumeRolePolicyDocumentTemplate"), "Description" to fill("RoleDescriptionPattern"),
                "MaxSessionDuration" to t["MaxSessionDuration"], "PermissionsBoundary" to boundary(t["PermissionBoundaryArn"] as String?), "Tags" to tags,
            ),
        )
        mapOf("Role" to role)
    },
)

// Stand-in for the identity-management web service (see IamStandIn.kt): access reports. A
// report's state moves on with each call:
// - the credential report (table "reports", key "credential": State, GeneratedTime and Content, the
//   report's CSV text) is STARTED by the first GenerateCredentialReport and COMPLETE at the next,
//   its rows computed then from the users, their login profiles and MFA devices;
// - an organizations access report (table "organizationsAccessReports", by job id) is IN_PROGRESS
//   when its request is first made and COMPLETED when the same request comes again;
// - a service-last-accessed job comes from the store (table "serviceLastAccessedJobs", by job id:
//   an item whose "Arn" names the user, group, role or managed policy reported on). It is
//   IN_PROGRESS at its first read and COMPLETED at the next, listing the users and roles under that
//   ARN (a group's members, a policy's users, groups and roles) whose policies allow an action of
//   the service asked for.
package stubs.service

/**
 * This report has five columns; the real one also has password-use, access-key and certificate
 * columns, and a first row for the root account.
 */
private fun Store.credentialReport(): String = table("users").values.joinToString("\n", "user,arn,user_creation_time,password_enabled,mfa_active\n") { u ->
    val name = u["UserName"]
    listOf(name, u["Arn"], u["CreateDate"], name in table("loginProfiles"), table("mfaDevices").values.any { it["UserName"] == name }).joinToString(",")
}

private fun Store.entityInfo(kind: String, name: String): Item = get("${kind}s", name).let {
    item("Arn" to it["Arn"], "Name" to name, "Type" to kind.uppercase(), "Id" to it["${kind.replaceFirstChar(Char::uppercase)}Id"], "Path" to it["Path"])
}

/** The entities that a job on [arn] reports on. */
private fun Store.entitiesUnder(arn: String): List<Item> = principal(arn).let { (kind, name) ->
    when (kind) {
        "user", "role" -> listOf(entityInfo(kind, name))
        "group" -> get("groups", name).let { memberNames(name).map { entityInfo("user", it) } }
        "policy" -> get("policies", arn).let {
            listOf("user", "group", "role").flatMap { k -> table("${k}Attachments").keys.filter { it.endsWith("/$arn") }.map { entityInfo(k, it.substringBefore('/')) } }
        }
        else -> throw ServiceError(400, "InvalidInput", "A job reports on a user, group, role or policy: $arn")
    }
}

/** Whether the policies allow some action of the service [namespace]. */
private fun grants(documents: List<String>, namespace: String): Boolean = documents.flatMap(::statements).any { st ->
    st["Effect"] == "Allow" && strings(st["Action"]).any { matches(it.substringBefore(':'), namespace) }
}

internal val reportActions: Map<String, Action> = mapOf(
    "GenerateCredentialReport" to { _ ->
        val report = table("reports")["credential"]
        if (report == null) {
            put("reports", "credential", item("State" to "STARTED"))
            mapOf("State" to "STARTED", "Description" to "No report exists. Starting a new report generation task")
        } else {
            report.putAll(mapOf("State" to "COMPLETE", "GeneratedTime" to now(), "Content" to credentialReport()))
            mapOf("State" to "COMPLETE")
        }
    },
    "GenerateOrganizationsAccessReport" to { p ->
        val path = p.required("EntityPath")
        val policyId = p.optional("OrganizationsPolicyId")
        val jobId = id("", "$path/$policyId").lowercase()
        table("organizationsAccessReports")[jobId]?.set("JobStatus", "COMPLETED")
            ?: put("organizationsAccessReports", jobId, item("EntityPath" to path, "OrganizationsPolicyId" to policyId, "JobStatus" to "IN_PROGRESS", "JobCreationDate" to now()))
        mapOf("JobId" to jobId)
    },
    "GetServiceLastAccessedDetailsWithEntities" to { p ->
        val job = get("serviceLastAccessedJobs", p.required("JobId"))
        val namespace = p.required("ServiceNamespace")
        val answer = linkedMapOf<String, Any?>("JobStatus" to if (job["JobStatus"] == null) "IN_PROGRESS" else "COMPLETED")
        job["JobStatus"] = answer["JobStatus"]
        answer["JobCreationDate"] = job.getOrPut("JobCreationDate") { now() }
        if (answer["JobStatus"] == "IN_PROGRESS") {
            answer + mapOf("EntityDetailsList" to emptyList<Item>(), "IsTruncated" to false)
        } else {
            answer["JobCompletionDate"] = job.getOrPut("JobCompletionDate") { now() }
            val entities = entitiesUnder(job["Arn"] as String).filter { grants(principalPolicies((it["Type"] as String).lowercase(), it["Name"] as String), namespace) }
            // Entries carry only EntityInfo here; the real service also gives each entity's
            // LastAuthenticated time.
            answer + p.page("EntityDetailsList", entities.map { item("EntityInfo" to it) })
        }
    },
)

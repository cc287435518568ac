// Stand-in for the identity-management web service (see IamStandIn.kt): policy simulation and
// context keys. A principal's policies come from the shared tables: its inline policies
// (userPolicies, groupPolicies, rolePolicies), the default versions of the managed policies attached
// to it (userAttachments, groupAttachments, roleAttachments -> policies -> policyVersions), and for a
// user those of its groups (groupMembers). Context keys are the condition keys of those policies and
// of the ones given; a simulation decides each action on each resource from them.
package stubs.service

import java.net.URLDecoder

/** A small JSON reader: objects as maps, arrays as lists, strings as text, other values as their text. */
private class Json(private val s: String) {
    private var i = 0

    fun read(): Any? = value().also { ws(); if (i < s.length) bad() }

    private fun bad(): Nothing = throw ServiceError(400, "InvalidInput", "Syntax errors in policy.")

    private fun ws() { while (i < s.length && s[i].isWhitespace()) i++ }

    private fun next(c: Char) { ws(); if (s.getOrNull(i) != c) bad(); i++ }

    /** After an element: true if a comma follows, false at the closing [end]. */
    private fun more(end: Char): Boolean { ws(); return when (s.getOrNull(i++)) { ',' -> true; end -> false; else -> bad() } }

    private fun <T> items(end: Char, one: () -> T): List<T> {
        ws()
        if (s.getOrNull(i) == end) return emptyList<T>().also { i++ }
        return buildList { do add(one()) while (more(end)) }
    }

    private fun value(): Any? {
        ws()
        return when (s.getOrNull(i)) {
            '{' -> { i++; items('}') { ws(); val k = string(); next(':'); k to value() }.toMap() }
            '[' -> { i++; items(']') { value() } }
            '"' -> string()
            else -> s.substring(i).takeWhile { it.isLetterOrDigit() || it in "+-." }.ifEmpty { bad() }.also { i += it.length }
        }
    }

    private fun string(): String {
        if (s.getOrNull(i++) != '"') bad()
        val out = StringBuilder()
        while (true) {
            when (val c = s.getOrNull(i++) ?: bad()) {
                '"' -> return out.toString()
                '\\' -> when (val e = s.getOrNull(i++) ?: bad()) {
                    'u' -> out.append(s.substring(i, minOf(i + 4, s.length)).toIntOrNull(16)?.let { Char(it) } ?: bad()).also { i += 4 }
                    else -> out.append(mapOf('n' to '\n', 't' to '\t', 'r' to '\r', 'b' to '\b', 'f' to '\u000c')[e] ?: e)
                }
                else -> out.append(c)
            }
        }
    }
}

/** A policy document's statements; a document that was given URL-encoded is decoded first. */
internal fun statements(document: String): List<Map<*, *>> {
    val text = if (document.trimStart().startsWith("{")) document else URLDecoder.decode(document, Charsets.UTF_8)
    val statement = (Json(text).read() as? Map<*, *>)?.get("Statement")
    return (statement as? List<*> ?: listOf(statement)).filterIsInstance<Map<*, *>>()
}

/** A JSON value that may be one string or a list of them, as a list. */
internal fun strings(value: Any?): List<String> = (value as? List<*> ?: listOfNotNull(value)).map { it.toString() }

/** Whether [value] matches [pattern], whose * stands for any text and ? for any one character. */
internal fun matches(pattern: String, value: String, ignoreCase: Boolean = true): Boolean =
    Regex(pattern.map { if (it == '*') ".*" else if (it == '?') "." else Regex.escape("$it") }.joinToString(""), setOfNotNull(RegexOption.IGNORE_CASE.takeIf { ignoreCase })).matches(value)

/** The kind (user, group, role, policy) and name of what an ARN names. */
internal fun principal(arn: String): Pair<String, String> =
    arn.substringAfter(":iam::", "").substringAfter(':').let { it.substringBefore('/') to it.substringAfterLast('/') }

/** The documents of an owner's inline policies and of the default versions of its attached managed policies. */
private fun Store.ownPolicies(kind: String, name: String): List<String> =
    table("${kind}Policies").filterKeys { it.startsWith("$name/") }.values.map { it["PolicyDocument"] as String } +
        table("${kind}Attachments").filterKeys { it.startsWith("$name/") }.values.mapNotNull { attached ->
            val arn = attached["PolicyArn"] as String
            table("policies")[arn]?.let { table("policyVersions")["$arn/${it["DefaultVersionId"]}"]?.get("Document") as String? }
        }

/** The policies of a user (with those of its groups), group or role; an unknown one answers NoSuchEntity. */
internal fun Store.principalPolicies(kind: String, name: String): List<String> {
    if (kind !in listOf("user", "group", "role")) throw ServiceError(400, "InvalidInput", "The principal must be a user, group or role: $kind")
    get("${kind}s", name)
    val groups = if (kind == "user") table("groupMembers").filterValues { name in it["UserNames"] as List<*> }.keys else emptySet()
    return ownPolicies(kind, name) + groups.flatMap { ownPolicies("group", it) }
}

private fun contextKeys(documents: List<String>): List<String> = documents.flatMap(::statements)
    .flatMap { st -> (st["Condition"] as? Map<*, *>)?.values.orEmpty().flatMap { (it as? Map<*, *>)?.keys.orEmpty().map { k -> k.toString() } } }
    .distinctBy { it.lowercase() }

/** Whether a statement's [field] covers [value], or its Not[field] leaves it out. */
private fun covers(st: Map<*, *>, field: String, value: String): Boolean =
    if (field in st) strings(st[field]).any { matches(it, value, field == "Action") } else strings(st["Not$field"]).none { matches(it, value, field == "Action") }

/**
 * A statement's conditions hold when, for every key that they name, a context value given for it
 * matches one of the values listed (the operators are not told apart).
 */
private fun conditionsHold(st: Map<*, *>, context: Map<String, List<String>>): Boolean =
    (st["Condition"] as? Map<*, *>)?.values.orEmpty().all { keys ->
        (keys as? Map<*, *>)?.entries.orEmpty().all { (key, values) ->
            context[key.toString().lowercase()].orEmpty().any { given -> strings(values).any { matches(it, given) } }
        }
    }

/** explicitDeny where a statement that applies denies the action, allowed where one allows it, implicitDeny else. */
internal fun decide(documents: List<String>, action: String, resource: String, context: Map<String, List<String>> = emptyMap()): String {
    val applying = documents.flatMap(::statements).filter {
        covers(it, "Action", action) && (resource == "*" || covers(it, "Resource", resource)) && conditionsHold(it, context)
    }
    return when {
        applying.any { it["Effect"] == "Deny" } -> "explicitDeny"
        applying.any { it["Effect"] == "Allow" } -> "allowed"
        else -> "implicitDeny"
    }
}

internal val simulationActions: Map<String, Action> = mapOf(
    "GetContextKeysForCustomPolicy" to { p ->
        p.required("PolicyInputList.member.1")
        mapOf("ContextKeyNames" to contextKeys(p.list("PolicyInputList")))
    },
    "GetContextKeysForPrincipalPolicy" to { p ->
        val (kind, name) = principal(p.required("PolicySourceArn"))
        mapOf("ContextKeyNames" to contextKeys(principalPolicies(kind, name) + p.list("PolicyInputList")))
    },
    "SimulatePrincipalPolicy" to { p ->
        val (kind, name) = principal(p.required("PolicySourceArn"))
        // Only identity policies are simulated here; the real simulator also applies the
        // principal's permissions boundary and can take resource policies and a caller ARN.
        val documents = principalPolicies(kind, name) + p.list("PolicyInputList")
        val context = p.structs("ContextEntries").associate { entry ->
            entry["ContextKeyName"].toString().lowercase() to entry.filterKeys { it.startsWith("ContextKeyValues.member.") }.values.map { it.toString() }
        }
        p.required("ActionNames.member.1")
        val resources = p.list("ResourceArns").ifEmpty { listOf("*") }
        // Results carry only action, resource and decision; the real simulator also lists matched
        // statements and missing context values.
        val results = p.list("ActionNames").flatMap { action ->
            resources.map { item("EvalActionName" to action, "EvalResourceName" to it, "EvalDecision" to decide(documents, action, it, context)) }
        }
        p.page("EvaluationResults", results)
    },
)

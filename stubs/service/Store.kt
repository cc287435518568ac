// Stand-in for the identity-management web service (see IamStandIn.kt): the account's contents,
// the request's parameters, and the errors that the service answers with.
package stubs.service

import java.security.MessageDigest
import java.time.Instant

/** One thing in the account, as the elements of its XML form: name to value. */
public typealias Item = MutableMap<String, Any?>

public fun item(vararg fields: Pair<String, Any?>): Item = linkedMapOf(*fields)

/** An action's answer: the members of its result, or null for an action that has none. */
public typealias Action = Store.(Params) -> Map<String, Any?>?

/** A map member that the XML carries as <entry><key/><value/></entry>. */
public class Entries(public val map: Map<String, Any?>)

public class ServiceError(public val status: Int, public val code: String, message: String) : Exception(message)

public fun noSuchEntity(what: String, name: String): ServiceError = ServiceError(404, "NoSuchEntity", "The $what with name $name cannot be found.")

/**
 * The account's contents: tables of items by key. The client's calls fill them, and a test or the
 * example puts in directly what no call makes (a group's members, a login profile, ...).
 */
public class Store {
    public val accountId: String = "123456789012"
    private val tables = HashMap<String, LinkedHashMap<String, Item>>()

    public fun table(name: String): LinkedHashMap<String, Item> = tables.getOrPut(name) { LinkedHashMap() }

    public fun put(table: String, key: String, item: Item): Item = item.also { table(table)[key] = it }

    public fun get(table: String, key: String): Item = table(table)[key] ?: throw noSuchEntity(table, key)

    /** Adds a new item; a key that is there already answers EntityAlreadyExists. */
    public fun create(table: String, key: String, item: Item): Item {
        if (key in table(table)) throw ServiceError(409, "EntityAlreadyExists", "The $table with name $key already exists.")
        return put(table, key, item)
    }

    public fun remove(table: String, key: String): Item = table(table).remove(key) ?: throw noSuchEntity(table, key)

    public fun arn(resource: String): String = "arn:aws:iam::$accountId:$resource"

    /** An id made from the name: the prefix and 17 characters of the name's digest. */
    public fun id(prefix: String, name: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(name.toByteArray())
        return prefix + digest.joinToString("") { "%02X".format(it) }.take(17)
    }

    public fun now(): Instant = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
}

/** The form's parameters, with the readers that the actions need. */
public class Params(private val values: Map<String, String>) {
    public val action: String get() = values["Action"] ?: throw ServiceError(400, "MissingAction", "no Action was given")

    public fun optional(name: String): String? = values[name]

    /** A missing required member answers ValidationError. */
    public fun required(name: String): String = values[name]
        ?: throw ServiceError(400, "ValidationError", "1 validation error detected: Value null at '$name' failed to satisfy constraint: Member must not be null")

    public fun int(name: String): Int? = values[name]?.let {
        it.toIntOrNull() ?: throw ServiceError(400, "InvalidInput", "$name must be a number: $it")
    }

    /** The strings of a list sent as Name.member.N, in order. */
    public fun list(name: String): List<String> = members(name).mapNotNull { values["$name.member.$it"] }

    /** The structures of a list sent as Name.member.N.Field, each as its fields. */
    public fun structs(name: String): List<Item> = members(name).map { n ->
        val prefix = "$name.member.$n."
        values.filterKeys { it.startsWith(prefix) }.mapKeysTo(linkedMapOf<String, Any?>()) { it.key.removePrefix(prefix) }
    }

    /** A map sent as Name.entry.N.key and Name.entry.N.value. */
    public fun entries(name: String): Map<String, String?> = indexes("$name.entry.")
        .mapNotNull { n -> values["$name.entry.$n.key"]?.let { it to values["$name.entry.$n.value"] } }.toMap()

    private fun members(name: String): List<Int> = indexes("$name.member.")

    private fun indexes(prefix: String): List<Int> =
        values.keys.filter { it.startsWith(prefix) }.mapNotNull { it.removePrefix(prefix).substringBefore('.').toIntOrNull() }.distinct().sorted()

    /** One page of [items] under [listName], cut by MaxItems and Marker, with IsTruncated and Marker. */
    public fun page(listName: String, items: List<Any?>): MutableMap<String, Any?> {
        // Marker is read as the index to resume from; IAM hands back an opaque token instead.
        val start = optional("Marker")?.let { it.toIntOrNull() ?: throw ServiceError(400, "InvalidInput", "invalid Marker: $it") } ?: 0
        // No range check here, unlike IAM, which rejects MaxItems outside 1 to 1000.
        val max = int("MaxItems") ?: 100
        val end = minOf(items.size, start + max)
        val truncated = end < items.size
        return linkedMapOf(listName to items.subList(minOf(start, items.size), end), "IsTruncated" to truncated, "Marker" to if (truncated) end.toString() else null)
    }
}

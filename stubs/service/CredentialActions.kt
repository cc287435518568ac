// Stand-in for the identity-management web service (see IamStandIn.kt): access keys and service-specific credentials.
// A created key or credential gets a random id and secret here and starts Active; an update sets its status.
package stubs.service

import java.security.SecureRandom
import java.time.Duration

private val random = SecureRandom()

/** [prefix] and [n] random characters of [alphabet]. */
internal fun randomId(prefix: String, n: Int, alphabet: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"): String =
    prefix + String(CharArray(n) { alphabet[random.nextInt(alphabet.length)] })

internal fun secret(n: Int): String = randomId("", n, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")

internal fun Item.without(vararg names: String): Map<String, Any?> = filterKeys { it !in names }

/** The items of [table] that belong to [user] (who must exist), or to no user when none is named. */
internal fun Store.ownedBy(table: String, user: String?): List<Item> {
    user?.let { get("users", it) }
    return table(table).values.filter { it["UserName"] == user }
}

/** The item [id] of [table]; one that belongs to another user than the one named is not found. */
internal fun Store.owned(table: String, id: String, user: String?): Item =
    get(table, id).also { if (user != null && it["UserName"] != user) throw noSuchEntity(table, id) }

/** Sets the Status of the item whose id the request gives as [idName]. */
internal fun Store.updateStatus(table: String, idName: String, p: Params): Map<String, Any?>? {
    val status = p.required("Status")
    owned(table, p.required(idName), p.optional("UserName"))["Status"] = status
    return null
}

internal val credentialActions: Map<String, Action> = mapOf(
    "CreateAccessKey" to { p ->
        val user = p.optional("UserName")?.also { get("users", it) }
        // No count is kept here, unlike IAM, which fails a third access key for one user with
        // LimitExceeded.
        val id = randomId("AKIA", 16)
        mapOf(
            "AccessKey" to create(
                "accessKeys", id,
                item("UserName" to user, "AccessKeyId" to id, "Status" to "Active", "SecretAccessKey" to secret(40), "CreateDate" to now()),
            ),
        )
    },
    "ListAccessKeys" to { p -> p.page("AccessKeyMetadata", ownedBy("accessKeys", p.optional("UserName")).map { it.without("SecretAccessKey") }) },
    "CreateServiceSpecificCredential" to { p ->
        val user = p.required("UserName")
        val service = p.required("ServiceName")
        get("users", user)
        val id = randomId("ACCA", 17)
        val created = now()
        val expires = p.int("CredentialAgeDays")?.let { created.plus(Duration.ofDays(it.toLong())) }
        mapOf(
            "ServiceSpecificCredential" to create(
                "serviceSpecificCredentials", id,
                item(
                    "CreateDate" to created, "ExpirationDate" to expires, "ServiceName" to service, "ServiceUserName" to "$user-at-$accountId",
                    "ServicePassword" to secret(44), "ServiceSpecificCredentialId" to id, "UserName" to user, "Status" to "Active",
                ),
            ),
        )
    },
    "ListServiceSpecificCredentials" to { p ->
        val all = if (p.optional("AllUsers") == "true") table("serviceSpecificCredentials").values.toList() else null
        val service = p.optional("ServiceName")
        val credentials = (all ?: ownedBy("serviceSpecificCredentials", p.optional("UserName"))).filter { service == null || it["ServiceName"] == service }
        p.page("ServiceSpecificCredentials", credentials.map { it.without("ServicePassword") })
    },
    "UpdateServiceSpecificCredential" to { p -> updateStatus("serviceSpecificCredentials", "ServiceSpecificCredentialId", p) },
)

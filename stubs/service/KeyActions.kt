// Stand-in for the identity-management web service (see IamStandIn.kt): signing certificates and SSH public keys.
// Signing certificates are uploaded by the client; SSH keys come from the store (table "sshPublicKeys", by key id:
// the SSHPublicKey element, UserName, SSHPublicKeyId, Fingerprint, SSHPublicKeyBody, Status, UploadDate).
package stubs.service

internal fun Store.removeOwned(table: String, id: String, user: String?): Map<String, Any?>? {
    owned(table, id, user)
    remove(table, id)
    return null
}

internal val keyActions: Map<String, Action> = mapOf(
    "UploadSigningCertificate" to { p ->
        val body = p.required("CertificateBody")
        // Without UserName the owner stays null here; the real service takes the user who signed
        // the request.
        val user = p.optional("UserName")?.also { get("users", it) }
        if (table("signingCertificates").values.any { it["CertificateBody"] == body }) {
            throw ServiceError(409, "DuplicateCertificate", "The same certificate has been uploaded already.")
        }
        val id = randomId("", 32, "0123456789ABCDEF")
        mapOf(
            "Certificate" to create(
                "signingCertificates", id,
                item("UserName" to user, "CertificateId" to id, "CertificateBody" to body, "Status" to "Active", "UploadDate" to now()),
            ),
        )
    },
    "ListSigningCertificates" to { p -> p.page("Certificates", ownedBy("signingCertificates", p.optional("UserName"))) },
    "UpdateSigningCertificate" to { p -> updateStatus("signingCertificates", "CertificateId", p) },
    "DeleteSigningCertificate" to { p -> removeOwned("signingCertificates", p.required("CertificateId"), p.optional("UserName")) },
    "ListSSHPublicKeys" to { p ->
        p.page("SSHPublicKeys", ownedBy("sshPublicKeys", p.optional("UserName")).map { it.without("SSHPublicKeyBody", "Fingerprint") })
    },
    "UpdateSSHPublicKey" to { p ->
        p.required("UserName")
        updateStatus("sshPublicKeys", "SSHPublicKeyId", p)
    },
    "DeleteSSHPublicKey" to { p -> removeOwned("sshPublicKeys", p.required("SSHPublicKeyId"), p.required("UserName")) },
)

// Stand-in for the identity-management web service (see IamStandIn.kt): server certificates.
// They come from the store (table "serverCertificates", by name; an item as the
// ServerCertificateMetadata element: Path, ServerCertificateName, ServerCertificateId, Arn,
// UploadDate, Expiration; plus its Tags).
package stubs.service

internal val serverCertificateActions: Map<String, Action> = mapOf(
    "ListServerCertificates" to { p -> p.page("ServerCertificateMetadataList", p.underPrefix(table("serverCertificates").values).map { it - "Tags" }) },
    "UpdateServerCertificate" to { p ->
        val name = p.required("ServerCertificateName")
        val certificate = get("serverCertificates", name)
        val newName = p.optional("NewServerCertificateName") ?: name
        if (newName != name) {
            create("serverCertificates", newName, certificate)
            remove("serverCertificates", name)
        }
        val path = p.optional("NewPath") ?: certificate["Path"] as String
        certificate.putAll(mapOf("ServerCertificateName" to newName, "Path" to path, "Arn" to arn("server-certificate$path$newName")))
        null
    },
    "ListServerCertificateTags" to { p -> p.page("Tags", tagsOf(get("serverCertificates", p.required("ServerCertificateName")))) },
)

/*
 * Checks listing, tag paging and renaming of server certificates. Two certificates are written
 * straight into the store, keyed by name: "web" under /cloudfront/ and "api" under /, each with
 * three tags. The list is then filtered by path prefix, and the tags of "web" are read two per
 * page and fed through ServerCertificateTagsCollector. Last, "web" is renamed and moved, and the
 * list and its tags are checked again.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsRequest
import aws.sdk.kotlin.services.iam.model.ListServerCertificateTagsResponse
import aws.sdk.kotlin.services.iam.model.ListServerCertificatesRequest
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.UpdateServerCertificateRequest
import aws.sdk.kotlin.services.iam.paginators.ServerCertificateTagsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item
import java.time.Instant

class ServerCertificatesTest : StandInTest() {
    @Test
    fun `certificates are listed, their tags paged through the collector, and renamed and moved`() = runBlocking<Unit> {
        // The expiration is a java.time Instant, but the client returns its own time type, so the
        // two are compared by epoch second below.
        val expiration = Instant.parse("2030-01-01T00:00:00Z")
        for ((name, path) in listOf("web" to "/cloudfront/", "api" to "/")) {
            // The ARN is built from path and name, so "web" gets
            // …server-certificate/cloudfront/web and "api" gets …server-certificate/api.
            standIn.store.put(
                "serverCertificates", name,
                item(
                    "Path" to path, "ServerCertificateName" to name, "ServerCertificateId" to "ASCA$name", "Arn" to "arn:aws:iam::123456789012:server-certificate$path$name",
                    "Expiration" to expiration, "Tags" to listOf(item("Key" to "a", "Value" to "1"), item("Key" to "b", "Value" to "2"), item("Key" to "c", "Value" to "3")),
                ),
            )
        }
        // Only "web" lies under /cloudfront/; "api", whose path is /, must be left out. The `!!`
        // fails the test at once if the list is missing.
        val listed = client.listServerCertificates(ListServerCertificatesRequest { pathPrefix = "/cloudfront/" }).serverCertificateMetadataList!!
        assertEquals(listOf("web"), listed.map { it.serverCertificateName })
        assertEquals(expiration.epochSecond, listed[0].expiration?.epochSeconds)

        val tags = mutableListOf<Tag>()
        val collector = ServerCertificateTagsCollector<ListServerCertificateTagsResponse>(FlowCollector { tags.add(it) })
        var marker: String? = null
        // With maxItems = 2 and three tags, two pages are expected: a and b with a marker, then c
        // with isTruncated not true. Each page's marker goes into the next request. The loop stops
        // on false or null, and the collector adds each page's tags to `tags` in order.
        do {
            val page = client.listServerCertificateTags(ListServerCertificateTagsRequest { serverCertificateName = "web"; maxItems = 2; this.marker = marker })
            collector.emit(page)
            marker = page.marker
        } while (page.isTruncated == true)
        assertEquals(listOf("a" to "1", "b" to "2", "c" to "3"), tags.map { it.key to it.value })

        // The test expects the ARN to follow the new path and name, so "web" becomes
        // …server-certificate/edge/www while "api" keeps its ARN. Sorting by name keeps the check
        // independent of list order.
        client.updateServerCertificate(UpdateServerCertificateRequest { serverCertificateName = "web"; newServerCertificateName = "www"; newPath = "/edge/" })
        val all = client.listServerCertificates(ListServerCertificatesRequest {}).serverCertificateMetadataList!!
        assertEquals(
            listOf("api" to "arn:aws:iam::123456789012:server-certificate/api", "www" to "arn:aws:iam::123456789012:server-certificate/edge/www"),
            all.map { it.serverCertificateName to it.arn }.sortedBy { it.first },
        )
        assertEquals("/edge/", all.single { it.serverCertificateName == "www" }.path)
        // All three tags must move with the certificate to its new name. Without maxItems this
        // request is expected to return them on one page.
        assertEquals(3, client.listServerCertificateTags(ListServerCertificateTagsRequest { serverCertificateName = "www" }).tags?.size)
    }
}

/*
 * Covers a user's signing certificates and SSH public keys. A certificate is uploaded through the
 * client, a second upload of the same body is refused, its status is set to Inactive, and it is
 * deleted. Two SSH keys are then written straight into the store. One is made Inactive and the
 * other deleted, and the listing must show only the first, with its new status and upload date.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteSigningCertificateRequest
import aws.sdk.kotlin.services.iam.model.DeleteSshPublicKeyRequest
import aws.sdk.kotlin.services.iam.model.DuplicateCertificateException
import aws.sdk.kotlin.services.iam.model.ListSigningCertificatesRequest
import aws.sdk.kotlin.services.iam.model.ListSshPublicKeysRequest
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.sdk.kotlin.services.iam.model.UpdateSigningCertificateRequest
import aws.sdk.kotlin.services.iam.model.UpdateSshPublicKeyRequest
import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item
import java.time.Instant

class SigningCertificatesAndSshKeysTest : StandInTest() {
    @Test
    fun `a certificate is uploaded once, its status updated, and it is gone after its delete, and SSH keys likewise`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        val body = "-----BEGIN CERTIFICATE-----\nMIIBszCCAVmgAwIBAgIU\n-----END CERTIFICATE-----"
        // The `!!` fails the test here, with a NullPointerException, if the response carries no
        // certificate, instead of at a later assertion.
        val cert = client.uploadSigningCertificate(UploadSigningCertificateRequest { userName = "alice"; certificateBody = body }).certificate!!
        // A new certificate is expected to belong to the user named in the request, to keep the
        // body unchanged, and to start as Active.
        assertEquals(Triple("alice", body, StatusType.Active), Triple(cert.userName, cert.certificateBody, cert.status))
        // The second upload leaves out userName and must still fail with
        // DuplicateCertificateException, so the test expects duplicates to be found by body.
        assertThrows<DuplicateCertificateException> { runBlocking { client.uploadSigningCertificate(UploadSigningCertificateRequest { certificateBody = body }) } }

        client.updateSigningCertificate(UpdateSigningCertificateRequest { userName = "alice"; certificateId = cert.certificateId; status = StatusType.Inactive })
        val certs = client.listSigningCertificates(ListSigningCertificatesRequest { userName = "alice" }).certificates!!
        // The one certificate must keep its id and show the Inactive status set just above.
        assertEquals(listOf(cert.certificateId to StatusType.Inactive), certs.map { it.certificateId to it.status })
        client.deleteSigningCertificate(DeleteSigningCertificateRequest { userName = "alice"; certificateId = cert.certificateId })
        // After the delete, the list must be present and empty. A null list gives null here, not
        // 0, and fails the comparison.
        assertEquals(0, client.listSigningCertificates(ListSigningCertificatesRequest { userName = "alice" }).certificates?.size)

        val uploaded = Instant.parse("2024-05-01T10:00:00Z")
        for (id in listOf("APKA1", "APKA2")) {
            // The keys are written with Status as the plain string "Active" and a java.time upload
            // date. The listing must give them back as StatusType and the client's time type,
            // compared below by epoch second.
            standIn.store.put("sshPublicKeys", id, item("UserName" to "alice", "SSHPublicKeyId" to id, "SSHPublicKeyBody" to "ssh-ed25519 AAAA", "Status" to "Active", "UploadDate" to uploaded))
        }
        client.updateSshPublicKey(UpdateSshPublicKeyRequest { userName = "alice"; sshPublicKeyId = "APKA1"; status = StatusType.Inactive })
        client.deleteSshPublicKey(DeleteSshPublicKeyRequest { userName = "alice"; sshPublicKeyId = "APKA2" })
        val keys = client.listSshPublicKeys(ListSshPublicKeysRequest { userName = "alice" }).sshPublicKeys!!
        // APKA2 is deleted and must be absent, and APKA1 must show Inactive with the upload date
        // it was stored with.
        assertEquals(listOf(Triple("APKA1", StatusType.Inactive, uploaded.epochSecond)), keys.map { Triple(it.sshPublicKeyId, it.status, it.uploadDate.epochSeconds) })
    }
}

/*
 * Checks credential calls for one user. Two access keys get distinct ids and secrets and are
 * listed in creation order. A service-specific credential gets its user name, a password and an
 * expiry, and then shows its new status after an update.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateAccessKeyRequest
import aws.sdk.kotlin.services.iam.model.CreateServiceSpecificCredentialRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.ListAccessKeysRequest
import aws.sdk.kotlin.services.iam.model.ListServiceSpecificCredentialsRequest
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.sdk.kotlin.services.iam.model.UpdateServiceSpecificCredentialRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class CredentialsTest : StandInTest() {
    @Test
    fun `access keys and service credentials get their own ids and secrets, are listed, and a status is read back after its update`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        val first = client.createAccessKey(CreateAccessKeyRequest { userName = "alice" }).accessKey!!
        val second = client.createAccessKey(CreateAccessKeyRequest { userName = "alice" }).accessKey!!
        // A new key belongs to the requesting user and starts Active.
        assertEquals("alice" to StatusType.Active, first.userName to first.status)
        assertNotEquals(first.accessKeyId, second.accessKeyId)
        assertNotEquals(first.secretAccessKey, second.secretAccessKey)
        val keys = client.listAccessKeys(ListAccessKeysRequest { userName = "alice" }).accessKeyMetadata!!
        // The listing order must match the creation order: the first key, then the second.
        assertEquals(listOf(first.accessKeyId, second.accessKeyId), keys.map { it.accessKeyId })

        val credential = client.createServiceSpecificCredential(
            CreateServiceSpecificCredentialRequest { userName = "alice"; serviceName = "git.example.com"; credentialAgeDays = 30 },
        ).serviceSpecificCredential!!
        // The service user name is the user name joined to the account id with -at-.
        assertEquals("alice-at-123456789012", credential.serviceUserName)
        assertFalse(credential.servicePassword.isNullOrEmpty())
        // 30 days at 86400 seconds each gives 2,592,000 seconds between creation and expiry.
        assertEquals(30 * 86400L, credential.expirationDate!!.epochSeconds - credential.createDate!!.epochSeconds)

        // Only the status changes here; the id returned at creation selects the credential.
        client.updateServiceSpecificCredential(
            UpdateServiceSpecificCredentialRequest { userName = "alice"; serviceSpecificCredentialId = credential.serviceSpecificCredentialId; status = StatusType.Inactive },
        )
        val listed = client.listServiceSpecificCredentials(ListServiceSpecificCredentialsRequest { userName = "alice" }).serviceSpecificCredentials!!
        // The listing must hold exactly this one credential, with its id and service name
        // unchanged and its status Inactive.
        assertEquals(listOf(Triple(credential.serviceSpecificCredentialId, "git.example.com", StatusType.Inactive)), listed.map { Triple(it.serviceSpecificCredentialId, it.serviceName, it.status) })
    }
}

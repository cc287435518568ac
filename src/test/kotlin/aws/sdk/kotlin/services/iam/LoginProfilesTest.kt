/*
 * Reads a login profile seeded in the store for an existing user, then updates it through the
 * client and checks that getLoginProfile returns the new reset flag.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.GetLoginProfileRequest
import aws.sdk.kotlin.services.iam.model.UpdateLoginProfileRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item
import java.time.Instant

class LoginProfilesTest : StandInTest() {
    @Test
    fun `a login profile is read, and its reset flag read back after an update`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        val created = Instant.parse("2024-05-01T10:00:00Z")
        // The profile is written with a java.time Instant, which the read must return as the same
        // moment.
        standIn.store.put("loginProfiles", "alice", item("UserName" to "alice", "CreateDate" to created, "PasswordResetRequired" to false))

        val profile = client.getLoginProfile(GetLoginProfileRequest { userName = "alice" }).loginProfile!!
        assertEquals("alice", profile.userName)
        // Only whole epoch seconds are compared, so sub-second precision plays no part.
        assertEquals(created.epochSecond, profile.createDate?.epochSeconds)
        assertEquals(false, profile.passwordResetRequired)

        // The password is sent, but only the passwordResetRequired change is read back.
        client.updateLoginProfile(UpdateLoginProfileRequest { userName = "alice"; password = "n3w-Secret!"; passwordResetRequired = true })
        assertEquals(true, client.getLoginProfile(GetLoginProfileRequest { userName = "alice" }).loginProfile?.passwordResetRequired)
    }
}

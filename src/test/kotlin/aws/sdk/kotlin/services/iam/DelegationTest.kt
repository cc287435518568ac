/*
 * Checks that sending a delegation token moves an ACCEPTED request to FINALIZED, and that a second
 * send for the same request fails.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.InvalidInputException
import aws.sdk.kotlin.services.iam.model.SendDelegationTokenRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class DelegationTest : StandInTest() {
    @Test
    fun `an accepted delegation request gets its token once, and is finalized by it`() = runBlocking<Unit> {
        // The request is seeded directly in the store in state ACCEPTED.
        standIn.store.put("delegationRequests", "dr-1", item("DelegationRequestId" to "dr-1", "State" to "ACCEPTED"))
        client.sendDelegationToken(SendDelegationTokenRequest { delegationRequestId = "dr-1" })
        assertEquals("FINALIZED", standIn.store.get("delegationRequests", "dr-1")["State"])
        // The record is now FINALIZED rather than ACCEPTED, and this repeat send must throw
        // InvalidInputException.
        assertThrows<InvalidInputException> { runBlocking { client.sendDelegationToken(SendDelegationTokenRequest { delegationRequestId = "dr-1" }) } }
    }
}

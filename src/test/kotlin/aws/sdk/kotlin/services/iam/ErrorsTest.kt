/*
 * Checks how the client turns service error responses into exceptions. Codes the model knows
 * become their own IamException subtypes. An unknown code stays a plain IamException carrying the
 * service's text. A body that cannot be read as an awsQuery error gives a plain IamException with
 * no code. Each test uses the client and store inherited from StandInTest, and seeds the store
 * directly for state such as group membership.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteConflictException
import aws.sdk.kotlin.services.iam.model.DeleteUserRequest
import aws.sdk.kotlin.services.iam.model.EntityAlreadyExistsException
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListUsersRequest
import aws.sdk.kotlin.services.iam.model.NoSuchEntityException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class ErrorsTest : StandInTest() {
    @Test
    fun `modeled codes come back as their exceptions, carrying code and message`() = runBlocking<Unit> {
        // The assertThrows block is not a suspending context, so each failing call gets its own
        // nested runBlocking.
        val missing = assertThrows<NoSuchEntityException> { runBlocking { client.deleteUser(DeleteUserRequest { userName = "ghost" }) } }
        assertEquals("NoSuchEntity", missing.sdkErrorMetadata.errorCode)
        assertEquals("The users with name ghost cannot be found.", missing.message)

        client.createUser(CreateUserRequest { userName = "alice" })
        // The first createUser must succeed for this second, same-named one to hit
        // EntityAlreadyExists.
        val repeat = assertThrows<EntityAlreadyExistsException> { runBlocking { client.createUser(CreateUserRequest { userName = "alice" }) } }
        assertEquals("EntityAlreadyExists", repeat.sdkErrorMetadata.errorCode)

        // Writing alice into the admins membership record is what the following deleteUser
        // conflicts with.
        standIn.store.put("groupMembers", "admins", item("UserNames" to listOf("alice")))
        assertThrows<DeleteConflictException> { runBlocking { client.deleteUser(DeleteUserRequest { userName = "alice" }) } }
    }

    @Test
    fun `an unmodeled code is a plain IamException with the service's message`() = runBlocking<Unit> {
        // The request leaves out userName, which the service reports under a code the model maps
        // to no subtype.
        val e = assertThrows<IamException> { runBlocking { client.createUser(CreateUserRequest { path = "/" }) } }
        // Comparing exact classes rules out a subtype, which assertThrows alone would accept.
        assertEquals(IamException::class, e::class)
        assertEquals("ValidationError", e.sdkErrorMetadata.errorCode)
        assertTrue(e.message!!.contains("UserName"))
    }

    @Test
    fun `an unreadable error body is a plain IamException`() = runBlocking<Unit> {
        // A second client aimed at a path under the endpoint, so the reply cannot be parsed as an
        // error document.
        val lost = IamClient(standIn.endpoint + "/nowhere")
        val e = assertThrows<IamException> { runBlocking { lost.listUsers(ListUsersRequest {}) } }
        assertEquals(IamException::class, e::class)
        assertEquals("Failed to parse response as 'awsQuery' error", e.message)
        // With nothing parsed, no error code is set.
        assertNull(e.sdkErrorMetadata.errorCode)
    }
}

/*
 * Checks account-level calls. An alias is created and listed, and a password policy and account
 * properties come back only after they are put into standIn.store. Account summary counts follow
 * the creates and deletes made before each call. Each test drives the client and seeds extra
 * records with standIn.store.put.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateAccountAliasRequest
import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteUserRequest
import aws.sdk.kotlin.services.iam.model.GetAccountPasswordPolicyRequest
import aws.sdk.kotlin.services.iam.model.GetAccountPropertiesRequest
import aws.sdk.kotlin.services.iam.model.GetAccountSummaryRequest
import aws.sdk.kotlin.services.iam.model.ListAccountAliasesRequest
import aws.sdk.kotlin.services.iam.model.NoSuchEntityException
import aws.sdk.kotlin.services.iam.model.SummaryKeyType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class AccountSettingsTest : StandInTest() {
    @Test
    fun `an alias is listed, the password policy and properties read from the store`() = runBlocking<Unit> {
        client.createAccountAlias(CreateAccountAliasRequest { accountAlias = "example-corp" })
        assertEquals(listOf("example-corp"), client.listAccountAliases(ListAccountAliasesRequest {}).accountAliases)

        // This runs before the store holds a passwordPolicy record, so the call must fail with
        // NoSuchEntityException. The inner runBlocking is needed because the assertThrows block
        // cannot suspend.
        assertThrows<NoSuchEntityException> { runBlocking { client.getAccountPasswordPolicy(GetAccountPasswordPolicyRequest {}) } }
        standIn.store.put("passwordPolicy", "account", item("MinimumPasswordLength" to 14, "RequireSymbols" to true, "MaxPasswordAge" to 90))
        val policy = client.getAccountPasswordPolicy(GetAccountPasswordPolicyRequest {}).passwordPolicy!!
        // The three stored values must come back on the typed policy: length 14, symbols required
        // and a maximum age of 90.
        assertEquals(Triple(14, true, 90), Triple(policy.minimumPasswordLength, policy.requireSymbols, policy.maxPasswordAge))

        // The properties read back as a plain string map holding the two stored entries.
        standIn.store.put("accountProperties", "account", item("Region" to "eu-west-1", "Tier" to "gold"))
        assertEquals(mapOf("Region" to "eu-west-1", "Tier" to "gold"), client.getAccountProperties(GetAccountPropertiesRequest {}).properties)
    }

    @Test
    fun `the summary counts what the account holds at the time of the call`() = runBlocking<Unit> {
        for (name in listOf("alice", "bob")) client.createUser(CreateUserRequest { userName = name })
        client.createGroup(CreateGroupRequest { groupName = "admins" })
        standIn.store.put("mfaDevices", "arn:aws:iam::123456789012:mfa/alice", item("UserName" to "alice"))
        val summary = client.getAccountSummary(GetAccountSummaryRequest {}).summaryMap!!
        // Expected values: two users, one group, the single stored MFA device counted both as a
        // device and as in use, and a users quota of 5000.
        assertEquals(listOf(2, 1, 1, 1, 5000), listOf(SummaryKeyType.Users, SummaryKeyType.Groups, SummaryKeyType.MfaDevices, SummaryKeyType.MfaDevicesInUse, SummaryKeyType.UsersQuota).map { summary[it] })

        client.deleteUser(DeleteUserRequest { userName = "bob" })
        // After bob's deletion the Users count drops from 2 to 1, so the counts are taken at each
        // call.
        assertEquals(1, client.getAccountSummary(GetAccountSummaryRequest {}).summaryMap!![SummaryKeyType.Users])
    }
}

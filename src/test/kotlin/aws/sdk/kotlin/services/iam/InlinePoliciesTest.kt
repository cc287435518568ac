/*
 * Exercises inline policies on users, groups and roles: putting, paging, listing, getting and
 * deleting them. It also checks that a policy document comes back exactly as it was put. User
 * policies go through the client. Group and role policies are seeded into the store under keys of
 * the form owner/policyName. The second test round-trips a document full of characters that need
 * escaping in a query request or an XML reply, including trailing whitespace.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteRolePolicyRequest
import aws.sdk.kotlin.services.iam.model.DeleteUserPolicyRequest
import aws.sdk.kotlin.services.iam.model.GetRolePolicyRequest
import aws.sdk.kotlin.services.iam.model.ListGroupPoliciesRequest
import aws.sdk.kotlin.services.iam.model.ListUserPoliciesRequest
import aws.sdk.kotlin.services.iam.model.NoSuchEntityException
import aws.sdk.kotlin.services.iam.model.PutUserPolicyRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class InlinePoliciesTest : StandInTest() {
    /**
     * A minimal one-statement policy document shared by the tests.
     */
    private val doc = """{"Version":"2012-10-17","Statement":[{"Effect":"Allow","Action":"s3:GetObject","Resource":"*"}]}"""

    /**
     * Seeds role builder and its inline policy s3 with the given document, writing the role record
     * before the policy. Callers then read it back as builder/s3.
     */
    private fun putRolePolicy(document: String) {
        standIn.store.put("roles", "builder", item("RoleName" to "builder", "Path" to "/"))
        standIn.store.put("rolePolicies", "builder/s3", item("RoleName" to "builder", "PolicyName" to "s3", "PolicyDocument" to document))
    }

    @Test
    fun `a user's inline policies are put, paged and deleted, a group's listed and a role's got and deleted`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        for (name in listOf("read", "write")) client.putUserPolicy(PutUserPolicyRequest { userName = "alice"; policyName = name; policyDocument = doc })
        // maxItems 1 splits the two policies: the first page returns read with isTruncated true,
        // and its marker starts the next page at write.
        val first = client.listUserPolicies(ListUserPoliciesRequest { userName = "alice"; maxItems = 1 })
        assertEquals(listOf("read") to true, first.policyNames to first.isTruncated)
        assertEquals(listOf("write"), client.listUserPolicies(ListUserPoliciesRequest { userName = "alice"; marker = first.marker }).policyNames)
        // After read is deleted, an unpaged listing holds only write.
        client.deleteUserPolicy(DeleteUserPolicyRequest { userName = "alice"; policyName = "read" })
        assertEquals(listOf("write"), client.listUserPolicies(ListUserPoliciesRequest { userName = "alice" }).policyNames)

        client.createGroup(CreateGroupRequest { groupName = "ops" })
        // The key is group/policy, the same owner/name form used for role policies.
        standIn.store.put("groupPolicies", "ops/deploy", item("GroupName" to "ops", "PolicyName" to "deploy", "PolicyDocument" to doc))
        assertEquals(listOf("deploy"), client.listGroupPolicies(ListGroupPoliciesRequest { groupName = "ops" }).policyNames)

        putRolePolicy(doc)
        val got = client.getRolePolicy(GetRolePolicyRequest { roleName = "builder"; policyName = "s3" })
        assertEquals(listOf("builder", "s3", doc), listOf(got.roleName, got.policyName, got.policyDocument))
        // Once deleted, getting the same role policy raises NoSuchEntityException.
        client.deleteRolePolicy(DeleteRolePolicyRequest { roleName = "builder"; policyName = "s3" })
        assertThrows<NoSuchEntityException> { runBlocking { client.getRolePolicy(GetRolePolicyRequest { roleName = "builder"; policyName = "s3" }) } }
    }

    @Test
    fun `a policy document is read back as it was put`() = runBlocking<Unit> {
        // The string holds &, <, >, +, =, %20, a single quote, a trailing newline and spaces, and
        // each must survive encoding unchanged.
        val odd = """{"Statement":[{"Effect":"Allow","Action":"s3:*","Resource":"arn:aws:s3:::a&b<c>/d+e=f%20g'h"}]}""" + "\n  "
        client.createUser(CreateUserRequest { userName = "alice" })
        client.putUserPolicy(PutUserPolicyRequest { userName = "alice"; policyName = "p"; policyDocument = odd })
        // Reading the store directly checks the put side on its own; the get side is checked
        // separately through getRolePolicy below.
        assertEquals(odd, standIn.store.get("userPolicies", "alice/p")["PolicyDocument"])
        putRolePolicy(odd)
        assertEquals(odd, client.getRolePolicy(GetRolePolicyRequest { roleName = "builder"; policyName = "s3" }).policyDocument)
    }
}

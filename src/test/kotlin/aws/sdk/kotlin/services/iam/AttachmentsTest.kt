/*
 * Checks managed-policy attachments for a user, a group and a role. It covers listing by page and
 * by path prefix, setting and clearing a user's permissions boundary, and detaching one policy per
 * owner. Both tests start from attachBoth, which seeds the same two attachments for all three
 * owners, and they read them back through attached.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteUserPermissionsBoundaryRequest
import aws.sdk.kotlin.services.iam.model.DetachGroupPolicyRequest
import aws.sdk.kotlin.services.iam.model.DetachRolePolicyRequest
import aws.sdk.kotlin.services.iam.model.DetachUserPolicyRequest
import aws.sdk.kotlin.services.iam.model.ListAttachedGroupPoliciesRequest
import aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesRequest
import aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesRequest
import aws.sdk.kotlin.services.iam.model.ListUsersRequest
import aws.sdk.kotlin.services.iam.model.NoSuchEntityException
import aws.sdk.kotlin.services.iam.model.PutUserPermissionsBoundaryRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class AttachmentsTest : StandInTest() {
    /**
     * Its path segment is /ops/, which the path-prefix listing below relies on.
     */
    private val deploy = "arn:aws:iam::123456789012:policy/ops/deploy"
    private val readOnly = "arn:aws:iam::aws:policy/ReadOnly"

    /** User alice, group ops and role builder, each with both policies attached. */
    private suspend fun attachBoth() {
        client.createUser(CreateUserRequest { userName = "alice" })
        client.createGroup(CreateGroupRequest { groupName = "ops" })
        standIn.store.put("roles", "builder", item("RoleName" to "builder", "Path" to "/"))
        // Rows are keyed owner/arn in one table per owner kind. PolicyName is the text after the
        // last slash, which gives deploy and ReadOnly.
        for ((table, owner) in listOf("userAttachments" to "alice", "groupAttachments" to "ops", "roleAttachments" to "builder")) {
            for (arn in listOf(deploy, readOnly)) standIn.store.put(table, "$owner/$arn", item("PolicyName" to arn.substringAfterLast('/'), "PolicyArn" to arn))
        }
    }

    /**
     * Returns the attached ARNs as three lists, in the fixed order user alice, group ops, role
     * builder.
     */
    private suspend fun attached(): List<List<String?>> = listOf(
        client.listAttachedUserPolicies(ListAttachedUserPoliciesRequest { userName = "alice" }).attachedPolicies!!,
        client.listAttachedGroupPolicies(ListAttachedGroupPoliciesRequest { groupName = "ops" }).attachedPolicies!!,
        client.listAttachedRolePolicies(ListAttachedRolePoliciesRequest { roleName = "builder" }).attachedPolicies!!,
    ).map { list -> list.map { it.policyArn } }

    @Test
    fun `attached policies are listed by page and path, and a boundary is set and cleared`() = runBlocking<Unit> {
        attachBoth()
        // With maxItems 1, only the first policy comes back and isTruncated is true. Its marker
        // then fetches the remaining one.
        val first = client.listAttachedUserPolicies(ListAttachedUserPoliciesRequest { userName = "alice"; maxItems = 1 })
        assertEquals(listOf("deploy") to true, first.attachedPolicies!!.map { it.policyName } to first.isTruncated)
        val rest = client.listAttachedUserPolicies(ListAttachedUserPoliciesRequest { userName = "alice"; marker = first.marker })
        assertEquals(listOf(readOnly), rest.attachedPolicies!!.map { it.policyArn })
        // Only deploy sits under /ops/, so the prefix filter keeps it and drops ReadOnly.
        val underOps = client.listAttachedGroupPolicies(ListAttachedGroupPoliciesRequest { groupName = "ops"; pathPrefix = "/ops/" })
        assertEquals(listOf(deploy), underOps.attachedPolicies!!.map { it.policyArn })
        assertEquals(List(3) { listOf(deploy, readOnly) }, attached())

        // The ReadOnly policy record is stored before it is named as alice's boundary.
        standIn.store.put("policies", readOnly, item("PolicyName" to "ReadOnly", "Arn" to readOnly, "Path" to "/"))
        client.putUserPermissionsBoundary(PutUserPermissionsBoundaryRequest { userName = "alice"; permissionsBoundary = readOnly })
        // alice is the only user, so single() holds, and the boundary ARN is read back through
        // listUsers.
        assertEquals(readOnly, client.listUsers(ListUsersRequest {}).users!!.single().permissionsBoundary?.permissionsBoundaryArn)
        client.deleteUserPermissionsBoundary(DeleteUserPermissionsBoundaryRequest { userName = "alice" })
        assertNull(client.listUsers(ListUsersRequest {}).users!!.single().permissionsBoundary)
    }

    @Test
    fun `an attachment is gone after its detach, and the others stay`() = runBlocking<Unit> {
        attachBoth()
        client.detachUserPolicy(DetachUserPolicyRequest { userName = "alice"; policyArn = deploy })
        client.detachGroupPolicy(DetachGroupPolicyRequest { groupName = "ops"; policyArn = readOnly })
        client.detachRolePolicy(DetachRolePolicyRequest { roleName = "builder"; policyArn = deploy })
        // Each owner keeps exactly the policy it did not detach: readOnly, deploy and readOnly.
        assertEquals(listOf(listOf(readOnly), listOf(deploy), listOf(readOnly)), attached())
        // Repeating a detach that has already happened fails with NoSuchEntityException, since
        // that attachment no longer exists.
        assertThrows<NoSuchEntityException> { runBlocking { client.detachUserPolicy(DetachUserPolicyRequest { userName = "alice"; policyArn = deploy }) } }
    }
}

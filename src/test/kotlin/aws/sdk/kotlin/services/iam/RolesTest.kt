/*
 * Covers roles made outside a plain create. The first test creates a service-linked role, changes
 * its description and reads it through get and list. It then reads a failed deletion task seeded
 * in the store, with its nested reason. The second test seeds a role template version keyed
 * ARN/minorVersion and acquires a role from it. Replacement values fill each {{name}} placeholder
 * in the name, path and tag patterns.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.AcquireRoleRequest
import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleRequest
import aws.sdk.kotlin.services.iam.model.DeletionTaskStatusType
import aws.sdk.kotlin.services.iam.model.GetRoleRequest
import aws.sdk.kotlin.services.iam.model.GetRoleTemplateVersionRequest
import aws.sdk.kotlin.services.iam.model.GetServiceLinkedRoleDeletionStatusRequest
import aws.sdk.kotlin.services.iam.model.ListRoleTagsRequest
import aws.sdk.kotlin.services.iam.model.ListRolesRequest
import aws.sdk.kotlin.services.iam.model.ReplacementValueEntry
import aws.sdk.kotlin.services.iam.model.UpdateRoleDescriptionRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item

class RolesTest : StandInTest() {
    @Test
    fun `a service-linked role is created, got and listed, its description read back after an update`() = runBlocking<Unit> {
        // The service name batch.example.com yields role ServiceRoleForBatch under path
        // /service-linked/batch.example.com/, as the ARN below shows.
        val created = client.createServiceLinkedRole(CreateServiceLinkedRoleRequest { awsServiceName = "batch.example.com"; description = "first" }).role!!
        assertEquals("arn:aws:iam::123456789012:role/service-linked/batch.example.com/ServiceRoleForBatch", created.arn)
        assertEquals("first", created.description)

        // The role is addressed by the generated name from the create response.
        client.updateRoleDescription(UpdateRoleDescriptionRequest { roleName = "ServiceRoleForBatch"; description = "second" })
        assertEquals("second", client.getRole(GetRoleRequest { roleName = "ServiceRoleForBatch" }).role?.description)
        val listed = client.listRoles(ListRolesRequest { pathPrefix = "/service-linked/" }).roles!!
        assertEquals(listOf("ServiceRoleForBatch" to "second"), listed.map { it.roleName to it.description })

        // The reason is a nested item holding a list of per-region usage items, the shape the
        // response is read in below.
        val reason = item("Reason" to "in use", "RoleUsageList" to listOf(item("Region" to "north", "Resources" to listOf("arn:r1"))))
        standIn.store.put("roleDeletionTasks", "task-1", item("Status" to "FAILED", "Reason" to reason))
        val status = client.getServiceLinkedRoleDeletionStatus(GetServiceLinkedRoleDeletionStatusRequest { deletionTaskId = "task-1" })
        assertEquals(DeletionTaskStatusType.Failed, status.status)
        // single() also asserts that the usage list has exactly one entry.
        assertEquals(listOf("arn:r1"), status.reason?.roleUsageList?.single()?.resources)
    }

    @Test
    fun `acquireRole fills a template from the replacement values sent as map entries`() = runBlocking<Unit> {
        val arn = "arn:aws:iam::123456789012:role-template/app"
        // The store key is the template ARN plus /2, the minor version; a get without a version
        // returns 2, the record's DefaultMinorVersion.
        standIn.store.put(
            "roleTemplates", "$arn/2",
            item(
                "TemplateArn" to arn, "MinorVersion" to 2, "DefaultMinorVersion" to 2, "RoleNamePattern" to "{{team}}-{{env}}",
                "RolePathPattern" to "/{{team}}/", "RoleTagsTemplate" to listOf(item("Key" to "env", "Value" to "{{env}}")),
            ),
        )
        val version = client.getRoleTemplateVersion(GetRoleTemplateVersionRequest { templateArn = arn }).roleTemplateVersion!!
        assertEquals(2 to "{{team}}-{{env}}", version.minorVersion to version.roleNamePattern)

        // The values map each placeholder name to a ReplacementValueEntry, and the request sends
        // them as map entries.
        val values = mapOf("team" to ReplacementValueEntry { value = "core" }, "env" to ReplacementValueEntry { value = "prod" })
        val role = client.acquireRole(AcquireRoleRequest { templateArn = arn; templateMinorVersion = 2; replacementValues = values }).role!!
        // {{team}}-{{env}} becomes core-prod, and /{{team}}/ becomes /core/.
        assertEquals("core-prod" to "/core/", role.roleName to role.path)
        // The tag template's {{env}} is filled as well, and the new role is found by its generated
        // name.
        assertEquals(listOf("env" to "prod"), client.listRoleTags(ListRoleTagsRequest { roleName = "core-prod" }).tags!!.map { it.key to it.value })
    }
}

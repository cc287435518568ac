/*
 * Covers instance profiles from creation to tagging. A profile is created with a path and a tag,
 * and a second one with the same name is refused. A role is attached by editing the stored
 * profile's Roles list, and the profile is then read by name, by role and by path prefix. The
 * listings show profiles returned in creation order, and the tag listing shows new tags appended
 * after those given at creation.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateInstanceProfileRequest
import aws.sdk.kotlin.services.iam.model.EntityAlreadyExistsException
import aws.sdk.kotlin.services.iam.model.GetInstanceProfileRequest
import aws.sdk.kotlin.services.iam.model.ListInstanceProfileTagsRequest
import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesForRoleRequest
import aws.sdk.kotlin.services.iam.model.ListInstanceProfilesRequest
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.TagInstanceProfileRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class InstanceProfilesTest : StandInTest() {
    @Test
    fun `instance profiles are created, got with their roles, listed by path and role, and tagged`() = runBlocking<Unit> {
        // The path /apps/ sits between instance-profile/ and the name in the ARN.
        val created = client.createInstanceProfile(CreateInstanceProfileRequest { instanceProfileName = "web"; path = "/apps/"; tags = listOf(Tag { key = "tier"; value = "front" }) }).instanceProfile!!
        assertEquals("arn:aws:iam::123456789012:instance-profile/apps/web", created.arn)
        // A second create under web fails even without the path or tags.
        assertThrows<EntityAlreadyExistsException> { runBlocking { client.createInstanceProfile(CreateInstanceProfileRequest { instanceProfileName = "web" }) } }
        client.createInstanceProfile(CreateInstanceProfileRequest { instanceProfileName = "batch" })

        // The value store.put returns is kept and placed as is in the profile's Roles list.
        val role = standIn.store.put("roles", "app", item("Path" to "/", "RoleName" to "app", "Arn" to "arn:aws:iam::123456789012:role/app"))
        // The role is attached by mutating the stored profile record in place, and
        // listInstanceProfilesForRole then finds web through that same list.
        standIn.store.get("instanceProfiles", "web")["Roles"] = listOf(role)
        assertEquals(listOf("app"), client.getInstanceProfile(GetInstanceProfileRequest { instanceProfileName = "web" }).instanceProfile!!.roles!!.map { it.roleName })
        val forRole = client.listInstanceProfilesForRole(ListInstanceProfilesForRoleRequest { roleName = "app" }).instanceProfiles!!
        assertEquals(listOf("web"), forRole.map { it.instanceProfileName })
        // Without a prefix both profiles return, in creation order; /apps/ keeps only web, since
        // batch was created without a path.
        assertEquals(listOf("web", "batch"), client.listInstanceProfiles(ListInstanceProfilesRequest {}).instanceProfiles!!.map { it.instanceProfileName })
        assertEquals(listOf("web"), client.listInstanceProfiles(ListInstanceProfilesRequest { pathPrefix = "/apps/" }).instanceProfiles!!.map { it.instanceProfileName })

        // Tagging adds to the existing tags, so tier stays first and site follows it.
        client.tagInstanceProfile(TagInstanceProfileRequest { instanceProfileName = "web"; tags = listOf(Tag { key = "site"; value = "north" }) })
        val tags = client.listInstanceProfileTags(ListInstanceProfileTagsRequest { instanceProfileName = "web" }).tags!!
        assertEquals(listOf("tier" to "front", "site" to "north"), tags.map { it.key to it.value })
    }
}

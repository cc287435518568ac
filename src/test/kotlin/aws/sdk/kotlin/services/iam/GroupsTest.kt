/*
 * Walks a group through creation, paged member reads, rename and listing. Members are seeded
 * straight into the store's groupMembers record. They are then read back in pages of two by
 * looping getGroup on the returned marker until isTruncated is no longer true. Each page goes to
 * GroupUsersCollector, which hands each user to the FlowCollector. The rename is then checked
 * through listGroups and an unpaged getGroup under the new name.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.GetGroupRequest
import aws.sdk.kotlin.services.iam.model.GetGroupResponse
import aws.sdk.kotlin.services.iam.model.ListGroupsRequest
import aws.sdk.kotlin.services.iam.model.UpdateGroupRequest
import aws.sdk.kotlin.services.iam.model.User
import aws.sdk.kotlin.services.iam.paginators.GroupUsersCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item

class GroupsTest : StandInTest() {
    @Test
    fun `a group is created, its members paged through the collector, renamed and listed`() = runBlocking<Unit> {
        // The given path appears between group/ and the name in the returned ARN.
        val group = client.createGroup(CreateGroupRequest { groupName = "admins"; path = "/ops/" }).group!!
        assertEquals("arn:aws:iam::123456789012:group/ops/admins", group.arn)
        for (name in listOf("alice", "bob", "carol")) client.createUser(CreateUserRequest { userName = name })
        // Membership is written straight to the store, and the order given here is the order the
        // pages must return.
        standIn.store.put("groupMembers", "admins", item("UserNames" to listOf("alice", "bob", "carol")))

        val members = mutableListOf<User>()
        val collector = GroupUsersCollector<GetGroupResponse>(FlowCollector { members.add(it) })
        var marker: String? = null
        // With three members and maxItems 2, the first page holds alice and bob with a marker, and
        // the second holds carol with isTruncated not true.
        do {
            val page = client.getGroup(GetGroupRequest { groupName = "admins"; maxItems = 2; this.marker = marker })
            assertEquals("admins", page.group?.groupName)
            collector.emit(page)
            marker = page.marker
        } while (page.isTruncated == true)
        assertEquals(listOf("alice", "bob", "carol"), members.map { it.userName })

        client.updateGroup(UpdateGroupRequest { groupName = "admins"; newGroupName = "operators"; newPath = "/" })
        val groups = client.listGroups(ListGroupsRequest {}).groups!!
        // Only the renamed group is listed, and its ARN reflects the new path /.
        assertEquals(listOf("operators" to "arn:aws:iam::123456789012:group/operators"), groups.map { it.groupName to it.arn })
        // Members stay attached to the group across the rename.
        assertEquals(3, client.getGroup(GetGroupRequest { groupName = "operators" }).users?.size)
    }
}

/*
 * Takes users through create, paged listing, tagging and delete. Three users are created, alice
 * under /staff/ with one tag. The users are then read two per page, and alice's tags one per page;
 * each page goes through UsersCollector or UserTagsCollector into a plain list in order. Finally
 * bob is deleted, and the list is read both whole and by path prefix.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteUserRequest
import aws.sdk.kotlin.services.iam.model.ListUserTagsRequest
import aws.sdk.kotlin.services.iam.model.ListUserTagsResponse
import aws.sdk.kotlin.services.iam.model.ListUsersRequest
import aws.sdk.kotlin.services.iam.model.ListUsersResponse
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.TagUserRequest
import aws.sdk.kotlin.services.iam.model.User
import aws.sdk.kotlin.services.iam.paginators.UserTagsCollector
import aws.sdk.kotlin.services.iam.paginators.UsersCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class UsersTest : StandInTest() {
    @Test
    fun `users are created, paged through the collector, tagged and deleted`() = runBlocking<Unit> {
        val created = client.createUser(CreateUserRequest { userName = "alice"; path = "/staff/"; tags = listOf(Tag { key = "team"; value = "core" }) }).user!!
        assertEquals("alice", created.userName)
        assertEquals("/staff/", created.path)
        // The path sits between user/ and the name in the ARN, so /staff/ and alice give
        // …user/staff/alice.
        assertEquals("arn:aws:iam::123456789012:user/staff/alice", created.arn)
        client.createUser(CreateUserRequest { userName = "bob" })
        client.createUser(CreateUserRequest { userName = "carol" })

        val users = mutableListOf<User>()
        val usersCollector = UsersCollector<ListUsersResponse>(FlowCollector { users.add(it) })
        var marker: String? = null
        // With maxItems = 2 and three users, two pages are expected: alice and bob with a marker,
        // then carol. Each page's marker goes into the next request. The loop ends when
        // isTruncated is false or null.
        do {
            val page = client.listUsers(ListUsersRequest { maxItems = 2; this.marker = marker })
            usersCollector.emit(page)
            marker = page.marker
        } while (page.isTruncated == true)
        assertEquals(listOf("alice", "bob", "carol"), users.map { it.userName })

        // The test expects team=infra to replace alice's earlier team=core, and site=north to
        // follow it, giving the two tags checked below in that order.
        client.tagUser(TagUserRequest { userName = "alice"; tags = listOf(Tag { key = "team"; value = "infra" }, Tag { key = "site"; value = "north" }) })
        val tags = mutableListOf<Tag>()
        val tagsCollector = UserTagsCollector<ListUserTagsResponse>(FlowCollector { tags.add(it) })
        // marker must be reset here, or the first tag request would carry the last marker left
        // from the user listing.
        marker = null
        do {
            val page = client.listUserTags(ListUserTagsRequest { userName = "alice"; maxItems = 1; this.marker = marker })
            tagsCollector.emit(page)
            marker = page.marker
        } while (page.isTruncated == true)
        assertEquals(listOf("team" to "infra", "site" to "north"), tags.map { it.key to it.value })

        client.deleteUser(DeleteUserRequest { userName = "bob" })
        // With bob deleted, the list without a prefix must keep alice and carol in their order of
        // creation.
        assertEquals(listOf("alice", "carol"), client.listUsers(ListUsersRequest {}).users!!.map { it.userName })
        // The prefix /staff/ keeps only alice, because bob and carol were created without a path.
        assertEquals(listOf("alice"), client.listUsers(ListUsersRequest { pathPrefix = "/staff/" }).users!!.map { it.userName })
    }
}

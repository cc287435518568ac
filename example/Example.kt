package example

import aws.sdk.kotlin.services.iam.IamClient
import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.ListGroupsRequest
import aws.sdk.kotlin.services.iam.model.ListUsersRequest
import kotlinx.coroutines.runBlocking
import stubs.service.IamStandIn

/**
 * Creates two users and a group, then lists them. With no argument it starts the service's
 * stand-in on a free port and talks to it; with one, it talks to that endpoint URL.
 */
fun main(args: Array<String>): Unit = runBlocking {
    val standIn = if (args.isEmpty()) IamStandIn(0) else null
    try {
        // The !! cannot fail: standIn is non-null exactly when args is empty, which is the only
        // case where firstOrNull() gives null.
        val client = IamClient(args.firstOrNull() ?: standIn!!.endpoint)
        println("endpoint: ${client.endpointUrl}")
        for (name in listOf("alice", "bob")) {
            val user = client.createUser(CreateUserRequest { userName = name; path = "/staff/" }).user
            println("created user ${user?.userName} (${user?.userId}, ${user?.arn})")
        }
        val group = client.createGroup(CreateGroupRequest { groupName = "admins" }).group
        println("created group ${group?.groupName} (${group?.groupId}, ${group?.arn})")
        // Only users under /staff/ are listed. A null list prints nothing.
        client.listUsers(ListUsersRequest { pathPrefix = "/staff/" }).users?.forEach {
            println("user: ${it.userName} path=${it.path} created=${it.createDate}")
        }
        client.listGroups(ListGroupsRequest {}).groups?.forEach {
            println("group: ${it.groupName} path=${it.path} created=${it.createDate}")
        }
    } finally {
        standIn?.close()
    }
}

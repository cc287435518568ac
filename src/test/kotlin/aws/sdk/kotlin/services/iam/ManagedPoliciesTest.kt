/*
 * Builds one account state in the store and checks the managed-policy reads against it. These
 * cover getPolicy with its attachment count and date, listPolicies filtered by scope and by
 * attachment, and one version and all versions paged through PolicyVersionsCollector. They also
 * cover tagging, the groups and roles a policy is attached to, and which policies grant each of
 * several service namespaces to a user. Policies are keyed by ARN, versions by ARN/versionId and
 * attachments by owner/ARN. Every later assertion follows from those records, so changing the seed
 * changes them.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.EntityFilterType
import aws.sdk.kotlin.services.iam.model.GetPolicyRequest
import aws.sdk.kotlin.services.iam.model.GetPolicyVersionRequest
import aws.sdk.kotlin.services.iam.model.ListEntitiesForPolicyRequest
import aws.sdk.kotlin.services.iam.model.ListPoliciesGrantingServiceAccessRequest
import aws.sdk.kotlin.services.iam.model.ListPoliciesRequest
import aws.sdk.kotlin.services.iam.model.ListPolicyVersionsRequest
import aws.sdk.kotlin.services.iam.model.ListPolicyVersionsResponse
import aws.sdk.kotlin.services.iam.model.PolicyScopeType
import aws.sdk.kotlin.services.iam.model.PolicyType
import aws.sdk.kotlin.services.iam.model.PolicyVersion
import aws.sdk.kotlin.services.iam.model.PutUserPolicyRequest
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.TagPolicyRequest
import aws.sdk.kotlin.services.iam.paginators.PolicyVersionsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item
import java.time.Instant

class ManagedPoliciesTest : StandInTest() {
    @Test
    fun `managed policies are got, listed, paged by version, tagged and traced to what holds them`() = runBlocking<Unit> {
        val store = standIn.store
        val deploy = "arn:aws:iam::123456789012:policy/ops/deploy"
        val readOnly = "arn:aws:iam::aws:policy/ReadOnly"
        val created = Instant.parse("2024-05-01T10:00:00Z")
        // deploy has default version v2. readOnly carries aws where deploy's ARN carries a number,
        // and it is the only policy listPolicies returns for scope Aws.
        store.put("policies", deploy, item("PolicyName" to "deploy", "Arn" to deploy, "Path" to "/ops/", "DefaultVersionId" to "v2", "CreateDate" to created))
        store.put("policies", readOnly, item("PolicyName" to "ReadOnly", "Arn" to readOnly, "Path" to "/", "DefaultVersionId" to "v1"))
        val docs = (1..3).map { """{"Statement":[{"Effect":"Allow","Action":"s3:Put$it","Resource":"*"}]}""" }
        // Three versions, v1 to v3, each allow a different s3:PutN action; only v2 (i == 1) is
        // flagged default, matching DefaultVersionId.
        docs.forEachIndexed { i, d -> store.put("policyVersions", "$deploy/v${i + 1}", item("Document" to d, "VersionId" to "v${i + 1}", "IsDefaultVersion" to (i == 1))) }
        client.createUser(CreateUserRequest { userName = "alice" })
        client.createGroup(CreateGroupRequest { groupName = "ops" })
        store.put("groupMembers", "ops", item("UserNames" to listOf("alice")))
        store.put("roles", "builder", item("RoleName" to "builder", "RoleId" to "AROABUILDER", "Path" to "/"))
        // deploy is attached to group ops and role builder, so attachmentCount reads 2 and
        // listEntitiesForPolicy returns one of each.
        for ((table, owner) in listOf("groupAttachments" to "ops", "roleAttachments" to "builder")) store.put(table, "$owner/$deploy", item("PolicyName" to "deploy", "PolicyArn" to deploy))

        val policy = client.getPolicy(GetPolicyRequest { policyArn = deploy }).policy!!
        // attachmentCount counts the two attachment records; alice reaching deploy only through
        // ops membership does not raise it.
        assertEquals(listOf("deploy", "v2", 2), listOf(policy.policyName, policy.defaultVersionId, policy.attachmentCount))
        assertEquals(created.epochSecond, policy.createDate?.epochSeconds)
        assertEquals(listOf("ReadOnly"), client.listPolicies(ListPoliciesRequest { scope = PolicyScopeType.Aws }).policies!!.map { it.policyName })
        // onlyAttached drops ReadOnly, which has no attachment record.
        assertEquals(listOf("deploy"), client.listPolicies(ListPoliciesRequest { onlyAttached = true }).policies!!.map { it.policyName })

        // v1 is read directly and is not the default.
        val v1 = client.getPolicyVersion(GetPolicyVersionRequest { policyArn = deploy; versionId = "v1" }).policyVersion!!
        assertEquals(docs[0] to false, v1.document to v1.isDefaultVersion)
        val versions = mutableListOf<PolicyVersion>()
        val collector = PolicyVersionsCollector<ListPolicyVersionsResponse>(FlowCollector { versions.add(it) })
        var marker: String? = null
        // maxItems 2 over three versions gives two pages: v1 and v2 with a marker, then v3. This
        // response names its flag truncated, where getGroup's is isTruncated.
        do {
            val page = client.listPolicyVersions(ListPolicyVersionsRequest { policyArn = deploy; maxItems = 2; this.marker = marker })
            collector.emit(page)
            marker = page.marker
        } while (page.truncated == true)
        // Documents come back in version order, v1 first.
        assertEquals(docs, versions.map { it.document })

        client.tagPolicy(TagPolicyRequest { policyArn = deploy; tags = listOf(Tag { key = "team"; value = "ops" }) })
        assertEquals(listOf("team" to "ops"), client.getPolicy(GetPolicyRequest { policyArn = deploy }).policy!!.tags!!.map { it.key to it.value })

        val entities = client.listEntitiesForPolicy(ListEntitiesForPolicyRequest { policyArn = deploy })
        assertEquals(listOf("ops"), entities.policyGroups!!.map { it.groupName })
        assertEquals(listOf("builder" to "AROABUILDER"), entities.policyRoles!!.map { it.roleName to it.roleId })
        val roles = client.listEntitiesForPolicy(ListEntitiesForPolicyRequest { policyArn = deploy; entityFilter = EntityFilterType.Role })
        // EntityFilterType.Role keeps the groups list present but empty, so the sizes are 0 and 1.
        assertEquals(listOf(0, 1), listOf(roles.policyGroups!!.size, roles.policyRoles!!.size))

        // An inline policy on alice allowing ec2:Start*, which gives ec2 an inline grant.
        client.putUserPolicy(PutUserPolicyRequest { userName = "alice"; policyName = "vm"; policyDocument = """{"Statement":[{"Effect":"Allow","Action":"ec2:Start*"}]}""" })
        val granting = client.listPoliciesGrantingServiceAccess(ListPoliciesGrantingServiceAccessRequest {
            arn = "arn:aws:iam::123456789012:user/alice"; serviceNamespaces = listOf("s3", "ec2", "sqs")
        }).policiesGrantingServiceAccess!!
        // For alice, s3 comes through deploy (Managed, reached via group ops), ec2 through her
        // inline vm (Inline), and sqs through nothing. sqs still gets an entry with an empty list,
        // and entries follow the order of serviceNamespaces.
        assertEquals(
            listOf("s3" to listOf("deploy" to PolicyType.Managed), "ec2" to listOf("vm" to PolicyType.Inline), "sqs" to emptyList()),
            granting.map { e -> e.serviceNamespace to e.policies!!.map { it.policyName to it.policyType } },
        )
    }
}

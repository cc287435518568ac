/*
 * Tests the context-key and simulation calls against policies that the tests write straight into
 * the store. `allow` builds a one-statement policy document. `simulate` runs
 * simulatePrincipalPolicy for alice, optionally with aws:RequestedRegion as context, and pairs
 * each action with its decision. The first test reaches a group's inline policy through alice's
 * membership. The second combines an attached managed policy, read through its default version,
 * with a deny in alice's own inline policy.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.ContextEntry
import aws.sdk.kotlin.services.iam.model.ContextKeyTypeEnum
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.GetContextKeysForCustomPolicyRequest
import aws.sdk.kotlin.services.iam.model.GetContextKeysForPrincipalPolicyRequest
import aws.sdk.kotlin.services.iam.model.PolicyEvaluationDecisionType
import aws.sdk.kotlin.services.iam.model.SimulatePrincipalPolicyRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item

class SimulationTest : StandInTest() {
    private val alice = "arn:aws:iam::123456789012:user/alice"

    /**
     * A condition must begin with a comma, because it is pasted right after the Resource member
     * inside the statement object. For example, allow("s3:*") gives the single statement
     * {"Effect":"Allow","Action":"s3:*","Resource":"*"}.
     */
    private fun allow(action: String, condition: String = "") =
        """{"Version":"2012-10-17","Statement":[{"Effect":"Allow","Action":"$action","Resource":"*"$condition}]}"""

    /**
     * Returns (action, decision) pairs in the order of the evaluation results. The tests compare
     * whole lists, so they expect results in the order the actions were given.
     */
    private suspend fun simulate(vararg actions: String, region: String? = null) = client.simulatePrincipalPolicy(
        SimulatePrincipalPolicyRequest {
            policySourceArn = alice
            actionNames = actions.toList()
            // With no region, contextEntries stays null and the request carries no context. With
            // "eu-west-1" it carries one String entry for aws:RequestedRegion.
            contextEntries = region?.let { listOf(ContextEntry { contextKeyName = "aws:RequestedRegion"; contextKeyType = ContextKeyTypeEnum.String; contextKeyValues = listOf(it) }) }
        },
    ).evaluationResults!!.map { it.evalActionName to it.evalDecision }

    @Test
    fun `context keys are found in the policies given and held, and a simulation decides from them`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        // Makes alice a member of devs, which is her only link to the group's ec2 policy below.
        standIn.store.put("groupMembers", "devs", item("UserNames" to listOf("alice")))
        standIn.store.put("groupPolicies", "devs/ec2", item("PolicyName" to "ec2", "GroupName" to "devs", "PolicyDocument" to allow("ec2:Describe*", ""","Condition":{"StringEquals":{"aws:RequestedRegion":"eu-*"}}""")))
        val custom = allow("s3:ListBucket", ""","Condition":{"StringLike":{"s3:prefix":["home/"]},"Bool":{"aws:SecureTransport":"true"}}""")

        // Both keys are expected in the order they appear in the custom document, s3:prefix before
        // aws:SecureTransport.
        assertEquals(listOf("s3:prefix", "aws:SecureTransport"), client.getContextKeysForCustomPolicy(GetContextKeysForCustomPolicyRequest { policyInputList = listOf(custom) }).contextKeyNames)
        // Only aws:RequestedRegion is expected, taken from the devs policy reached through alice's
        // membership. The custom document above plays no part here.
        assertEquals(listOf("aws:RequestedRegion"), client.getContextKeysForPrincipalPolicy(GetContextKeysForPrincipalPolicyRequest { policySourceArn = alice }).contextKeyNames)

        // With eu-west-1, ec2:DescribeInstances must be Allowed, and s3:GetObject, which no policy
        // names, ImplicitDeny. The next line repeats the ec2 call with us-east-1 and expects
        // ImplicitDeny, so the decision depends on the region entry.
        assertEquals(listOf("ec2:DescribeInstances" to PolicyEvaluationDecisionType.Allowed, "s3:GetObject" to PolicyEvaluationDecisionType.ImplicitDeny), simulate("ec2:DescribeInstances", "s3:GetObject", region = "eu-west-1"))
        assertEquals(listOf("ec2:DescribeInstances" to PolicyEvaluationDecisionType.ImplicitDeny), simulate("ec2:DescribeInstances", region = "us-east-1"))
    }

    @Test
    fun `a deny in the user's inline policy wins over the allow of an attached managed policy`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        val arn = "arn:aws:iam::123456789012:policy/s3-all"
        // DefaultVersionId v2 points at the version stored under "$arn/v2". The test expects v1,
        // which allows "*", to be ignored, which is why ec2:RunInstances ends as ImplicitDeny.
        standIn.store.put("policies", arn, item("PolicyName" to "s3-all", "Arn" to arn, "DefaultVersionId" to "v2"))
        standIn.store.put("policyVersions", "$arn/v1", item("VersionId" to "v1", "Document" to allow("*")))
        standIn.store.put("policyVersions", "$arn/v2", item("VersionId" to "v2", "Document" to allow("s3:*")))
        standIn.store.put("userAttachments", "alice/$arn", item("PolicyName" to "s3-all", "PolicyArn" to arn))
        // replace turns the Allow document into a Deny one. This works because the JSON that
        // `allow` builds contains "Allow" only once, as the Effect.
        standIn.store.put("userPolicies", "alice/no-delete", item("PolicyName" to "no-delete", "UserName" to "alice", "PolicyDocument" to allow("s3:DeleteObject").replace("Allow", "Deny")))

        // s3:GetObject is allowed by s3:*. s3:DeleteObject is allowed too, but the explicit deny
        // wins. No policy in force matches ec2:RunInstances.
        assertEquals(
            listOf("s3:GetObject" to PolicyEvaluationDecisionType.Allowed, "s3:DeleteObject" to PolicyEvaluationDecisionType.ExplicitDeny, "ec2:RunInstances" to PolicyEvaluationDecisionType.ImplicitDeny),
            simulate("s3:GetObject", "s3:DeleteObject", "ec2:RunInstances"),
        )
    }
}

/*
 * Checks that reports finish on a second request and are built from what the store holds. A
 * credential report and an organizations access report each go from a first call that starts the
 * work to a second that finds it done. A service last-accessed job on a group reports which
 * members hold policies for a given service.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateGroupRequest
import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.GenerateCredentialReportRequest
import aws.sdk.kotlin.services.iam.model.GenerateOrganizationsAccessReportRequest
import aws.sdk.kotlin.services.iam.model.GetServiceLastAccessedDetailsWithEntitiesRequest
import aws.sdk.kotlin.services.iam.model.JobStatusType
import aws.sdk.kotlin.services.iam.model.PolicyOwnerEntityType
import aws.sdk.kotlin.services.iam.model.ReportStateType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import stubs.service.item

class ReportsTest : StandInTest() {
    @Test
    fun `reports move from started to complete, computed from the account's contents`() = runBlocking<Unit> {
        for (name in listOf("alice", "bob")) client.createUser(CreateUserRequest { userName = name })
        standIn.store.put("loginProfiles", "alice", item("UserName" to "alice"))
        // The first call only starts the report; the second finds it complete.
        assertEquals(ReportStateType.Started, client.generateCredentialReport(GenerateCredentialReportRequest {}).state)
        assertEquals(ReportStateType.Complete, client.generateCredentialReport(GenerateCredentialReportRequest {}).state)
        val rows = (standIn.store.get("reports", "credential")["Content"] as String).lines()
        // Row one is a header and is dropped; column 0 holds the user name, and column 3 reads
        // true only for alice, the one user given a login profile.
        assertEquals(listOf("alice" to "true", "bob" to "false"), rows.drop(1).map { it.split(',').let { c -> c[0] to c[3] } })

        val org = GenerateOrganizationsAccessReportRequest { entityPath = "o-a1b2c3d4e5/r-f6g7h8i9j0" }
        val orgJob = client.generateOrganizationsAccessReport(org).jobId!!
        // Repeating the same request returns the same job id rather than starting a new job.
        assertEquals(orgJob, client.generateOrganizationsAccessReport(org).jobId)
        assertEquals("COMPLETED", standIn.store.get("organizationsAccessReports", orgJob)["JobStatus"])

        val group = client.createGroup(CreateGroupRequest { groupName = "devs" }).group!!
        standIn.store.put("groupMembers", "devs", item("UserNames" to listOf("alice", "bob")))
        standIn.store.put("userPolicies", "alice/s3", item("PolicyName" to "s3", "UserName" to "alice", "PolicyDocument" to """{"Statement":{"Effect":"Allow","Action":["s3:Get*"],"Resource":"*"}}"""))
        // The last-accessed job points at the group's ARN, so the detail call works from that
        // group's members.
        standIn.store.put("serviceLastAccessedJobs", "job-1", item("Arn" to group.arn))
        val request = GetServiceLastAccessedDetailsWithEntitiesRequest { jobId = "job-1"; serviceNamespace = "s3" }
        // As with the credential report, the first read shows InProgress and the second Completed.
        assertEquals(JobStatusType.InProgress, client.getServiceLastAccessedDetailsWithEntities(request).jobStatus)
        val done = client.getServiceLastAccessedDetailsWithEntities(request)
        assertEquals(JobStatusType.Completed, done.jobStatus)
        assertTrue(done.jobCompletionDate != null && done.truncated == false)
        // Only alice holds a policy allowing s3 (inline s3:Get*), so bob is not listed even though
        // he is a member.
        assertEquals(listOf("alice" to PolicyOwnerEntityType.User), done.entityDetailsList!!.map { it.entityInfo?.name to it.entityInfo?.type })
    }
}

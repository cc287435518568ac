package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.*
import aws.sdk.kotlin.services.iam.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * The client of the identity-management service: one call per operation, each sent as a form to
 * [endpointUrl] and read back from the XML answer. An error answer is thrown as an [IamException],
 * or as its subclass for a code that the operation models.
 */
public class IamClient(public val endpointUrl: String) {
    private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    // J1 users
    public suspend fun createUser(input: CreateUserRequest): CreateUserResponse =
        call(input, CreateUserOperationSerializer(), CreateUserOperationDeserializer())

    public suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse =
        call(input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())

    public suspend fun listUsers(input: ListUsersRequest): ListUsersResponse =
        call(input, ListUsersOperationSerializer(), ListUsersOperationDeserializer())

    public suspend fun tagUser(input: TagUserRequest): TagUserResponse =
        call(input, TagUserOperationSerializer(), TagUserOperationDeserializer())

    public suspend fun listUserTags(input: ListUserTagsRequest): ListUserTagsResponse =
        call(input, ListUserTagsOperationSerializer(), ListUserTagsOperationDeserializer())

    // J2 groups
    public suspend fun createGroup(input: CreateGroupRequest): CreateGroupResponse =
        call(input, CreateGroupOperationSerializer(), CreateGroupOperationDeserializer())

    public suspend fun getGroup(input: GetGroupRequest): GetGroupResponse =
        call(input, GetGroupOperationSerializer(), GetGroupOperationDeserializer())

    public suspend fun listGroups(input: ListGroupsRequest): ListGroupsResponse =
        call(input, ListGroupsOperationSerializer(), ListGroupsOperationDeserializer())

    public suspend fun updateGroup(input: UpdateGroupRequest): UpdateGroupResponse =
        call(input, UpdateGroupOperationSerializer(), UpdateGroupOperationDeserializer())

    // J3 login profiles
    public suspend fun getLoginProfile(input: GetLoginProfileRequest): GetLoginProfileResponse =
        call(input, GetLoginProfileOperationSerializer(), GetLoginProfileOperationDeserializer())

    public suspend fun updateLoginProfile(input: UpdateLoginProfileRequest): UpdateLoginProfileResponse =
        call(input, UpdateLoginProfileOperationSerializer(), UpdateLoginProfileOperationDeserializer())

    // J4 inline policies

    // J5 managed policies

    // J6 attachments and boundaries

    // J7 roles

    // J8 instance profiles

    // J9 access keys and service credentials

    // J10 signing certificates and SSH keys

    // J11 MFA devices

    // J12 SAML providers

    // J13 OpenID Connect providers

    // J14 server certificates

    // J15 account settings

    // J16 organization root access and outbound federation

    // J17 policy simulation and context keys
    public suspend fun getContextKeysForCustomPolicy(input: GetContextKeysForCustomPolicyRequest): GetContextKeysForCustomPolicyResponse =
        call(input, GetContextKeysForCustomPolicyOperationSerializer(), GetContextKeysForCustomPolicyOperationDeserializer())

    public suspend fun getContextKeysForPrincipalPolicy(input: GetContextKeysForPrincipalPolicyRequest): GetContextKeysForPrincipalPolicyResponse =
        call(input, GetContextKeysForPrincipalPolicyOperationSerializer(), GetContextKeysForPrincipalPolicyOperationDeserializer())

    public suspend fun simulatePrincipalPolicy(input: SimulatePrincipalPolicyRequest): SimulatePrincipalPolicyResponse =
        call(input, SimulatePrincipalPolicyOperationSerializer(), SimulatePrincipalPolicyOperationDeserializer())

    // J18 access reports
    public suspend fun generateCredentialReport(input: GenerateCredentialReportRequest): GenerateCredentialReportResponse =
        call(input, GenerateCredentialReportOperationSerializer(), GenerateCredentialReportOperationDeserializer())

    public suspend fun generateOrganizationsAccessReport(input: GenerateOrganizationsAccessReportRequest): GenerateOrganizationsAccessReportResponse =
        call(input, GenerateOrganizationsAccessReportOperationSerializer(), GenerateOrganizationsAccessReportOperationDeserializer())

    public suspend fun getServiceLastAccessedDetailsWithEntities(input: GetServiceLastAccessedDetailsWithEntitiesRequest): GetServiceLastAccessedDetailsWithEntitiesResponse =
        call(input, GetServiceLastAccessedDetailsWithEntitiesOperationSerializer(), GetServiceLastAccessedDetailsWithEntitiesOperationDeserializer())

    // J19 delegation
    public suspend fun sendDelegationToken(input: SendDelegationTokenRequest): SendDelegationTokenResponse =
        call(input, SendDelegationTokenOperationSerializer(), SendDelegationTokenOperationDeserializer())

    /**
     * The one call path: serialize the request, send it, and hand the answer's status, headers and
     * body to the deserializer, which returns the response or throws the error.
     */
    private suspend fun <I, O> call(
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input).build()
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        val answer = withContext(Dispatchers.IO) { http.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()) }
        val headers = Headers().apply { answer.headers().map().forEach { (name, values) -> set(name, values.joinToString(",")) } }
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val call = HttpCall(request, HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload)))
        return deserializer.deserialize(context, call, payload)
    }
}

/*
 * Sends each identity-management operation to one endpoint over the JDK HTTP client and turns the
 * answer into that operation's response type. Every public method passes its request, together
 * with a newly made serializer and deserializer, to the private call. The call builds the HTTP
 * request, sends it once on the IO dispatcher, then gives the status, headers and body bytes to
 * the deserializer. The only state shared between calls is the endpoint URL and one HTTP/1.1
 * client, and the client itself imposes no order on calls. Network failures come out as the JDK
 * throws them, while error answers become exceptions inside the deserializer.
 */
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
    /**
     * One JDK client is reused by every operation of this instance, so connections can stay open
     * between calls. Forcing HTTP/1.1 stops the JDK from trying an HTTP/2 upgrade on plain
     * endpoints. No timeout is set on this builder or on the requests, so a call waits as long as
     * the server and the JDK's defaults allow.
     */
    private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    // users
    public suspend fun createUser(input: CreateUserRequest): CreateUserResponse =
        call(input, CreateUserOperationSerializer(), CreateUserOperationDeserializer())

    /**
     * Sent in a single attempt. A network error thrown after the request left leaves the caller
     * not knowing whether the user was removed.
     */
    public suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse =
        call(input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())

    /**
     * Returns what one answer holds. Call never fetches further pages itself, so any continuation
     * of a long listing is up to the caller.
     */
    public suspend fun listUsers(input: ListUsersRequest): ListUsersResponse =
        call(input, ListUsersOperationSerializer(), ListUsersOperationDeserializer())

    /**
     * Like every method here, it makes a new serializer and deserializer for each call, so these
     * objects carry nothing from one call to the next.
     */
    public suspend fun tagUser(input: TagUserRequest): TagUserResponse =
        call(input, TagUserOperationSerializer(), TagUserOperationDeserializer())

    /**
     * A thin pass-through: the request type alone decides what is sent, because call adds nothing
     * specific to the operation.
     */
    public suspend fun listUserTags(input: ListUserTagsRequest): ListUserTagsResponse =
        call(input, ListUserTagsOperationSerializer(), ListUserTagsOperationDeserializer())

    // groups
    public suspend fun createGroup(input: CreateGroupRequest): CreateGroupResponse =
        call(input, CreateGroupOperationSerializer(), CreateGroupOperationDeserializer())

    /**
     * Whatever the server answers, status included, reaches the deserializer; this method neither
     * inspects nor checks the result.
     */
    public suspend fun getGroup(input: GetGroupRequest): GetGroupResponse =
        call(input, GetGroupOperationSerializer(), GetGroupOperationDeserializer())

    /**
     * Even a request built from an empty block goes through the serializer, which alone decides
     * what an empty request sends.
     */
    public suspend fun listGroups(input: ListGroupsRequest): ListGroupsResponse =
        call(input, ListGroupsOperationSerializer(), ListGroupsOperationDeserializer())

    /**
     * A single attempt with no retry. Repeating it after an unclear failure is the caller's
     * decision.
     */
    public suspend fun updateGroup(input: UpdateGroupRequest): UpdateGroupResponse =
        call(input, UpdateGroupOperationSerializer(), UpdateGroupOperationDeserializer())

    // login profiles
    public suspend fun getLoginProfile(input: GetLoginProfileRequest): GetLoginProfileResponse =
        call(input, GetLoginProfileOperationSerializer(), GetLoginProfileOperationDeserializer())

    /**
     * The request body is read fully into memory in call before sending, whatever its size.
     */
    public suspend fun updateLoginProfile(input: UpdateLoginProfileRequest): UpdateLoginProfileResponse =
        call(input, UpdateLoginProfileOperationSerializer(), UpdateLoginProfileOperationDeserializer())

    // inline policies
    public suspend fun putUserPolicy(input: PutUserPolicyRequest): PutUserPolicyResponse =
        call(input, PutUserPolicyOperationSerializer(), PutUserPolicyOperationDeserializer())

    /**
     * One page per call, in the same way as the other listing methods.
     */
    public suspend fun listUserPolicies(input: ListUserPoliciesRequest): ListUserPoliciesResponse =
        call(input, ListUserPoliciesOperationSerializer(), ListUserPoliciesOperationDeserializer())

    /**
     * Any failure after sending leaves the caller unsure whether the policy is gone, since call
     * never resends.
     */
    public suspend fun deleteUserPolicy(input: DeleteUserPolicyRequest): DeleteUserPolicyResponse =
        call(input, DeleteUserPolicyOperationSerializer(), DeleteUserPolicyOperationDeserializer())

    public suspend fun getRolePolicy(input: GetRolePolicyRequest): GetRolePolicyResponse =
        call(input, GetRolePolicyOperationSerializer(), GetRolePolicyOperationDeserializer())

    /**
     * Sent once. An error answer is thrown by the deserializer, not returned as a value.
     */
    public suspend fun deleteRolePolicy(input: DeleteRolePolicyRequest): DeleteRolePolicyResponse =
        call(input, DeleteRolePolicyOperationSerializer(), DeleteRolePolicyOperationDeserializer())

    public suspend fun listGroupPolicies(input: ListGroupPoliciesRequest): ListGroupPoliciesResponse =
        call(input, ListGroupPoliciesOperationSerializer(), ListGroupPoliciesOperationDeserializer())

    // managed policies
    public suspend fun getPolicy(input: GetPolicyRequest): GetPolicyResponse =
        call(input, GetPolicyOperationSerializer(), GetPolicyOperationDeserializer())

    /**
     * Returns the policies found in a single answer. No loop over further pages is made here.
     */
    public suspend fun listPolicies(input: ListPoliciesRequest): ListPoliciesResponse =
        call(input, ListPoliciesOperationSerializer(), ListPoliciesOperationDeserializer())

    public suspend fun getPolicyVersion(input: GetPolicyVersionRequest): GetPolicyVersionResponse =
        call(input, GetPolicyVersionOperationSerializer(), GetPolicyVersionOperationDeserializer())

    /**
     * Each call is one HTTP exchange, so reading every version may take several calls driven by
     * the caller.
     */
    public suspend fun listPolicyVersions(input: ListPolicyVersionsRequest): ListPolicyVersionsResponse =
        call(input, ListPolicyVersionsOperationSerializer(), ListPolicyVersionsOperationDeserializer())

    public suspend fun tagPolicy(input: TagPolicyRequest): TagPolicyResponse =
        call(input, TagPolicyOperationSerializer(), TagPolicyOperationDeserializer())

    /**
     * The result is exactly what the deserializer reads from one answer, with nothing merged
     * across calls.
     */
    public suspend fun listEntitiesForPolicy(input: ListEntitiesForPolicyRequest): ListEntitiesForPolicyResponse =
        call(input, ListEntitiesForPolicyOperationSerializer(), ListEntitiesForPolicyOperationDeserializer())

    /**
     * The method name, serializer and deserializer all follow the same operation name, and the
     * three must stay matched when renaming.
     */
    public suspend fun listPoliciesGrantingServiceAccess(input: ListPoliciesGrantingServiceAccessRequest): ListPoliciesGrantingServiceAccessResponse =
        call(input, ListPoliciesGrantingServiceAccessOperationSerializer(), ListPoliciesGrantingServiceAccessOperationDeserializer())

    // attachments and boundaries
    public suspend fun detachGroupPolicy(input: DetachGroupPolicyRequest): DetachGroupPolicyResponse =
        call(input, DetachGroupPolicyOperationSerializer(), DetachGroupPolicyOperationDeserializer())

    public suspend fun detachRolePolicy(input: DetachRolePolicyRequest): DetachRolePolicyResponse =
        call(input, DetachRolePolicyOperationSerializer(), DetachRolePolicyOperationDeserializer())

    /**
     * Detaching is one request with no follow-up check that the policy is actually off the user.
     */
    public suspend fun detachUserPolicy(input: DetachUserPolicyRequest): DetachUserPolicyResponse =
        call(input, DetachUserPolicyOperationSerializer(), DetachUserPolicyOperationDeserializer())

    public suspend fun listAttachedGroupPolicies(input: ListAttachedGroupPoliciesRequest): ListAttachedGroupPoliciesResponse =
        call(input, ListAttachedGroupPoliciesOperationSerializer(), ListAttachedGroupPoliciesOperationDeserializer())

    public suspend fun listAttachedRolePolicies(input: ListAttachedRolePoliciesRequest): ListAttachedRolePoliciesResponse =
        call(input, ListAttachedRolePoliciesOperationSerializer(), ListAttachedRolePoliciesOperationDeserializer())

    public suspend fun listAttachedUserPolicies(input: ListAttachedUserPoliciesRequest): ListAttachedUserPoliciesResponse =
        call(input, ListAttachedUserPoliciesOperationSerializer(), ListAttachedUserPoliciesOperationDeserializer())

    public suspend fun putUserPermissionsBoundary(input: PutUserPermissionsBoundaryRequest): PutUserPermissionsBoundaryResponse =
        call(input, PutUserPermissionsBoundaryOperationSerializer(), PutUserPermissionsBoundaryOperationDeserializer())

    /**
     * A single attempt. Whether the boundary still exists after a network error is unknown to the
     * caller.
     */
    public suspend fun deleteUserPermissionsBoundary(input: DeleteUserPermissionsBoundaryRequest): DeleteUserPermissionsBoundaryResponse =
        call(input, DeleteUserPermissionsBoundaryOperationSerializer(), DeleteUserPermissionsBoundaryOperationDeserializer())

    // roles
    public suspend fun getRole(input: GetRoleRequest): GetRoleResponse =
        call(input, GetRoleOperationSerializer(), GetRoleOperationDeserializer())

    public suspend fun listRoles(input: ListRolesRequest): ListRolesResponse =
        call(input, ListRolesOperationSerializer(), ListRolesOperationDeserializer())

    public suspend fun updateRoleDescription(input: UpdateRoleDescriptionRequest): UpdateRoleDescriptionResponse =
        call(input, UpdateRoleDescriptionOperationSerializer(), UpdateRoleDescriptionOperationDeserializer())

    public suspend fun listRoleTags(input: ListRoleTagsRequest): ListRoleTagsResponse =
        call(input, ListRoleTagsOperationSerializer(), ListRoleTagsOperationDeserializer())

    /**
     * Creation is sent once. Resending after a failed call could create a second role or fail,
     * depending on the server.
     */
    public suspend fun createServiceLinkedRole(input: CreateServiceLinkedRoleRequest): CreateServiceLinkedRoleResponse =
        call(input, CreateServiceLinkedRoleOperationSerializer(), CreateServiceLinkedRoleOperationDeserializer())

    public suspend fun getServiceLinkedRoleDeletionStatus(input: GetServiceLinkedRoleDeletionStatusRequest): GetServiceLinkedRoleDeletionStatusResponse =
        call(input, GetServiceLinkedRoleDeletionStatusOperationSerializer(), GetServiceLinkedRoleDeletionStatusOperationDeserializer())

    public suspend fun getRoleTemplateVersion(input: GetRoleTemplateVersionRequest): GetRoleTemplateVersionResponse =
        call(input, GetRoleTemplateVersionOperationSerializer(), GetRoleTemplateVersionOperationDeserializer())

    /**
     * Call neither signs the request nor adds credentials, so whatever authentication the endpoint
     * wants must come from the serializer's headers.
     */
    public suspend fun acquireRole(input: AcquireRoleRequest): AcquireRoleResponse =
        call(input, AcquireRoleOperationSerializer(), AcquireRoleOperationDeserializer())

    // instance profiles
    public suspend fun createInstanceProfile(input: CreateInstanceProfileRequest): CreateInstanceProfileResponse =
        call(input, CreateInstanceProfileOperationSerializer(), CreateInstanceProfileOperationDeserializer())

    public suspend fun getInstanceProfile(input: GetInstanceProfileRequest): GetInstanceProfileResponse =
        call(input, GetInstanceProfileOperationSerializer(), GetInstanceProfileOperationDeserializer())

    /**
     * One page per call, like the other listing methods.
     */
    public suspend fun listInstanceProfiles(input: ListInstanceProfilesRequest): ListInstanceProfilesResponse =
        call(input, ListInstanceProfilesOperationSerializer(), ListInstanceProfilesOperationDeserializer())

    public suspend fun listInstanceProfilesForRole(input: ListInstanceProfilesForRoleRequest): ListInstanceProfilesForRoleResponse =
        call(input, ListInstanceProfilesForRoleOperationSerializer(), ListInstanceProfilesForRoleOperationDeserializer())

    public suspend fun tagInstanceProfile(input: TagInstanceProfileRequest): TagInstanceProfileResponse =
        call(input, TagInstanceProfileOperationSerializer(), TagInstanceProfileOperationDeserializer())

    public suspend fun listInstanceProfileTags(input: ListInstanceProfileTagsRequest): ListInstanceProfileTagsResponse =
        call(input, ListInstanceProfileTagsOperationSerializer(), ListInstanceProfileTagsOperationDeserializer())

    // access keys and service credentials
    public suspend fun createAccessKey(input: CreateAccessKeyRequest): CreateAccessKeyResponse =
        call(input, CreateAccessKeyOperationSerializer(), CreateAccessKeyOperationDeserializer())

    public suspend fun listAccessKeys(input: ListAccessKeysRequest): ListAccessKeysResponse =
        call(input, ListAccessKeysOperationSerializer(), ListAccessKeysOperationDeserializer())

    /**
     * Sent once. A failure after sending may still have created the credential on the server.
     */
    public suspend fun createServiceSpecificCredential(input: CreateServiceSpecificCredentialRequest): CreateServiceSpecificCredentialResponse =
        call(input, CreateServiceSpecificCredentialOperationSerializer(), CreateServiceSpecificCredentialOperationDeserializer())

    public suspend fun listServiceSpecificCredentials(input: ListServiceSpecificCredentialsRequest): ListServiceSpecificCredentialsResponse =
        call(input, ListServiceSpecificCredentialsOperationSerializer(), ListServiceSpecificCredentialsOperationDeserializer())

    public suspend fun updateServiceSpecificCredential(input: UpdateServiceSpecificCredentialRequest): UpdateServiceSpecificCredentialResponse =
        call(input, UpdateServiceSpecificCredentialOperationSerializer(), UpdateServiceSpecificCredentialOperationDeserializer())

    // signing certificates and SSH keys
    public suspend fun uploadSigningCertificate(input: UploadSigningCertificateRequest): UploadSigningCertificateResponse =
        call(input, UploadSigningCertificateOperationSerializer(), UploadSigningCertificateOperationDeserializer())

    public suspend fun listSigningCertificates(input: ListSigningCertificatesRequest): ListSigningCertificatesResponse =
        call(input, ListSigningCertificatesOperationSerializer(), ListSigningCertificatesOperationDeserializer())

    public suspend fun updateSigningCertificate(input: UpdateSigningCertificateRequest): UpdateSigningCertificateResponse =
        call(input, UpdateSigningCertificateOperationSerializer(), UpdateSigningCertificateOperationDeserializer())

    public suspend fun deleteSigningCertificate(input: DeleteSigningCertificateRequest): DeleteSigningCertificateResponse =
        call(input, DeleteSigningCertificateOperationSerializer(), DeleteSigningCertificateOperationDeserializer())

    public suspend fun listSshPublicKeys(input: ListSshPublicKeysRequest): ListSshPublicKeysResponse =
        call(input, ListSshPublicKeysOperationSerializer(), ListSshPublicKeysOperationDeserializer())

    /**
     * The model types spell SSH in camel case while the serializer and deserializer spell it in
     * capitals. The pair must match the operation, not the method name.
     */
    public suspend fun updateSshPublicKey(input: UpdateSshPublicKeyRequest): UpdateSshPublicKeyResponse =
        call(input, UpdateSSHPublicKeyOperationSerializer(), UpdateSSHPublicKeyOperationDeserializer())

    /**
     * Same capitals rule as the update above. Both halves of the pair must name the same SSH
     * operation.
     */
    public suspend fun deleteSshPublicKey(input: DeleteSshPublicKeyRequest): DeleteSshPublicKeyResponse =
        call(input, DeleteSSHPublicKeyOperationSerializer(), DeleteSSHPublicKeyOperationDeserializer())

    // MFA devices
    public suspend fun enableMfaDevice(input: EnableMfaDeviceRequest): EnableMfaDeviceResponse =
        call(input, EnableMFADeviceOperationSerializer(), EnableMFADeviceOperationDeserializer())

    /**
     * The serializer and deserializer classes use capital MFA while the request and response types
     * do not.
     */
    public suspend fun getMfaDevice(input: GetMfaDeviceRequest): GetMfaDeviceResponse =
        call(input, GetMFADeviceOperationSerializer(), GetMFADeviceOperationDeserializer())

    /**
     * Only the capitalization of MFA differs between the model types and the serde classes.
     */
    public suspend fun deleteVirtualMfaDevice(input: DeleteVirtualMfaDeviceRequest): DeleteVirtualMfaDeviceResponse =
        call(input, DeleteVirtualMFADeviceOperationSerializer(), DeleteVirtualMFADeviceOperationDeserializer())

    public suspend fun tagMfaDevice(input: TagMfaDeviceRequest): TagMfaDeviceResponse =
        call(input, TagMFADeviceOperationSerializer(), TagMFADeviceOperationDeserializer())

    public suspend fun listMfaDeviceTags(input: ListMfaDeviceTagsRequest): ListMfaDeviceTagsResponse =
        call(input, ListMFADeviceTagsOperationSerializer(), ListMFADeviceTagsOperationDeserializer())

    // SAML providers
    public suspend fun createSamlProvider(input: CreateSamlProviderRequest): CreateSamlProviderResponse =
        call(input, CreateSAMLProviderOperationSerializer(), CreateSAMLProviderOperationDeserializer())

    /**
     * The serde classes are named with capital SAML, unlike the request and response types.
     */
    public suspend fun updateSamlProvider(input: UpdateSamlProviderRequest): UpdateSamlProviderResponse =
        call(input, UpdateSAMLProviderOperationSerializer(), UpdateSAMLProviderOperationDeserializer())

    public suspend fun deleteSamlProvider(input: DeleteSamlProviderRequest): DeleteSamlProviderResponse =
        call(input, DeleteSAMLProviderOperationSerializer(), DeleteSAMLProviderOperationDeserializer())

    public suspend fun listSamlProviderTags(input: ListSamlProviderTagsRequest): ListSamlProviderTagsResponse =
        call(input, ListSAMLProviderTagsOperationSerializer(), ListSAMLProviderTagsOperationDeserializer())

    // OpenID Connect providers
    public suspend fun listOpenIdConnectProviders(input: ListOpenIdConnectProvidersRequest): ListOpenIdConnectProvidersResponse =
        call(input, ListOpenIDConnectProvidersOperationSerializer(), ListOpenIDConnectProvidersOperationDeserializer())

    /**
     * The serde classes spell OpenID with a capital D while the model types use OpenId.
     */
    public suspend fun tagOpenIdConnectProvider(input: TagOpenIdConnectProviderRequest): TagOpenIdConnectProviderResponse =
        call(input, TagOpenIDConnectProviderOperationSerializer(), TagOpenIDConnectProviderOperationDeserializer())

    public suspend fun listOpenIdConnectProviderTags(input: ListOpenIdConnectProviderTagsRequest): ListOpenIdConnectProviderTagsResponse =
        call(input, ListOpenIDConnectProviderTagsOperationSerializer(), ListOpenIDConnectProviderTagsOperationDeserializer())

    /**
     * This uses the same OpenID spelling rule as the other provider methods in this group.
     */
    public suspend fun updateOpenIdConnectProviderThumbprint(input: UpdateOpenIdConnectProviderThumbprintRequest): UpdateOpenIdConnectProviderThumbprintResponse =
        call(input, UpdateOpenIDConnectProviderThumbprintOperationSerializer(), UpdateOpenIDConnectProviderThumbprintOperationDeserializer())

    // server certificates
    public suspend fun listServerCertificates(input: ListServerCertificatesRequest): ListServerCertificatesResponse =
        call(input, ListServerCertificatesOperationSerializer(), ListServerCertificatesOperationDeserializer())

    public suspend fun updateServerCertificate(input: UpdateServerCertificateRequest): UpdateServerCertificateResponse =
        call(input, UpdateServerCertificateOperationSerializer(), UpdateServerCertificateOperationDeserializer())

    public suspend fun listServerCertificateTags(input: ListServerCertificateTagsRequest): ListServerCertificateTagsResponse =
        call(input, ListServerCertificateTagsOperationSerializer(), ListServerCertificateTagsOperationDeserializer())

    // account settings
    public suspend fun createAccountAlias(input: CreateAccountAliasRequest): CreateAccountAliasResponse =
        call(input, CreateAccountAliasOperationSerializer(), CreateAccountAliasOperationDeserializer())

    /**
     * A single answer is returned. Call adds no paging.
     */
    public suspend fun listAccountAliases(input: ListAccountAliasesRequest): ListAccountAliasesResponse =
        call(input, ListAccountAliasesOperationSerializer(), ListAccountAliasesOperationDeserializer())

    public suspend fun getAccountPasswordPolicy(input: GetAccountPasswordPolicyRequest): GetAccountPasswordPolicyResponse =
        call(input, GetAccountPasswordPolicyOperationSerializer(), GetAccountPasswordPolicyOperationDeserializer())

    public suspend fun getAccountSummary(input: GetAccountSummaryRequest): GetAccountSummaryResponse =
        call(input, GetAccountSummaryOperationSerializer(), GetAccountSummaryOperationDeserializer())

    /**
     * Read-only from the client's side: call sends the request exactly as the serializer builds
     * it.
     */
    public suspend fun getAccountProperties(input: GetAccountPropertiesRequest): GetAccountPropertiesResponse =
        call(input, GetAccountPropertiesOperationSerializer(), GetAccountPropertiesOperationDeserializer())

    // organization root access and outbound federation
    public suspend fun enableOrganizationsRootCredentialsManagement(input: EnableOrganizationsRootCredentialsManagementRequest): EnableOrganizationsRootCredentialsManagementResponse =
        call(input, EnableOrganizationsRootCredentialsManagementOperationSerializer(), EnableOrganizationsRootCredentialsManagementOperationDeserializer())

    /**
     * Separate from the matching enable call. The client keeps no record of which was sent last,
     * so only the server knows the current setting.
     */
    public suspend fun disableOrganizationsRootCredentialsManagement(input: DisableOrganizationsRootCredentialsManagementRequest): DisableOrganizationsRootCredentialsManagementResponse =
        call(input, DisableOrganizationsRootCredentialsManagementOperationSerializer(), DisableOrganizationsRootCredentialsManagementOperationDeserializer())

    public suspend fun enableOrganizationsRootSessions(input: EnableOrganizationsRootSessionsRequest): EnableOrganizationsRootSessionsResponse =
        call(input, EnableOrganizationsRootSessionsOperationSerializer(), EnableOrganizationsRootSessionsOperationDeserializer())

    public suspend fun disableOrganizationsRootSessions(input: DisableOrganizationsRootSessionsRequest): DisableOrganizationsRootSessionsResponse =
        call(input, DisableOrganizationsRootSessionsOperationSerializer(), DisableOrganizationsRootSessionsOperationDeserializer())

    public suspend fun enableOutboundWebIdentityFederation(input: EnableOutboundWebIdentityFederationRequest): EnableOutboundWebIdentityFederationResponse =
        call(input, EnableOutboundWebIdentityFederationOperationSerializer(), EnableOutboundWebIdentityFederationOperationDeserializer())

    public suspend fun disableOutboundWebIdentityFederation(input: DisableOutboundWebIdentityFederationRequest): DisableOutboundWebIdentityFederationResponse =
        call(input, DisableOutboundWebIdentityFederationOperationSerializer(), DisableOutboundWebIdentityFederationOperationDeserializer())

    // policy simulation and context keys
    public suspend fun getContextKeysForCustomPolicy(input: GetContextKeysForCustomPolicyRequest): GetContextKeysForCustomPolicyResponse =
        call(input, GetContextKeysForCustomPolicyOperationSerializer(), GetContextKeysForCustomPolicyOperationDeserializer())

    public suspend fun getContextKeysForPrincipalPolicy(input: GetContextKeysForPrincipalPolicyRequest): GetContextKeysForPrincipalPolicyResponse =
        call(input, GetContextKeysForPrincipalPolicyOperationSerializer(), GetContextKeysForPrincipalPolicyOperationDeserializer())

    /**
     * The whole request body is built and held in memory before sending, so large simulation
     * inputs cost memory in proportion to their size.
     */
    public suspend fun simulatePrincipalPolicy(input: SimulatePrincipalPolicyRequest): SimulatePrincipalPolicyResponse =
        call(input, SimulatePrincipalPolicyOperationSerializer(), SimulatePrincipalPolicyOperationDeserializer())

    // access reports
    public suspend fun generateCredentialReport(input: GenerateCredentialReportRequest): GenerateCredentialReportResponse =
        call(input, GenerateCredentialReportOperationSerializer(), GenerateCredentialReportOperationDeserializer())

    public suspend fun generateOrganizationsAccessReport(input: GenerateOrganizationsAccessReportRequest): GenerateOrganizationsAccessReportResponse =
        call(input, GenerateOrganizationsAccessReportOperationSerializer(), GenerateOrganizationsAccessReportOperationDeserializer())

    /**
     * The result is taken from one answer, like every other method here.
     */
    public suspend fun getServiceLastAccessedDetailsWithEntities(input: GetServiceLastAccessedDetailsWithEntitiesRequest): GetServiceLastAccessedDetailsWithEntitiesResponse =
        call(input, GetServiceLastAccessedDetailsWithEntitiesOperationSerializer(), GetServiceLastAccessedDetailsWithEntitiesOperationDeserializer())

    // delegation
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
        // A fresh context for each call is handed to both the serializer and the deserializer.
        // Whatever one records for this exchange is visible to the other and never carries over to
        // another call.
        val context = ExecutionContext()
        // The serializer supplies the method, path, headers and body. The request is finished
        // here, so the rest of call reads fixed values.
        val request = serializer.serialize(context, input).build()
        // The whole body is read into a byte array because the JDK publisher below takes bytes. A
        // null result means no body, and the request is then sent with noBody.
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        // Each serializer header is set on the JDK request. The JDK rejects restricted names such
        // as Host or Content-Length with IllegalArgumentException and supplies those itself.
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        // The blocking send runs on the IO dispatcher, so the caller's thread is free while
        // waiting, and the whole answer body is collected as bytes. An IOException or interruption
        // from send leaves call unchanged, not as an IamException, and nothing is retried.
        val answer = withContext(Dispatchers.IO) { http.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()) }
        // Each answer header's values are joined with commas into one entry. For example, values
        // "a" and "b" reach the deserializer as "a,b".
        val headers = Headers().apply { answer.headers().map().forEach { (name, values) -> set(name, values.joinToString(",")) } }
        // An empty answer body becomes null, so a zero-byte answer reaches the deserializer as "no
        // payload" rather than as an empty array it would try to parse.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // The call pairs the sent request with the answer, keeping the status code as received.
        // Nothing here checks for success, so error statuses go on to the deserializer as well.
        val call = HttpCall(request, HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload)))
        // The deserializer gets the same context plus the payload bytes directly. It either
        // returns the operation's response or throws, and that exception leaves call unchanged.
        return deserializer.deserialize(context, call, payload)
    }
}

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
    public suspend fun createAccessKey(input: CreateAccessKeyRequest): CreateAccessKeyResponse =
        call(input, CreateAccessKeyOperationSerializer(), CreateAccessKeyOperationDeserializer())

    public suspend fun listAccessKeys(input: ListAccessKeysRequest): ListAccessKeysResponse =
        call(input, ListAccessKeysOperationSerializer(), ListAccessKeysOperationDeserializer())

    public suspend fun createServiceSpecificCredential(input: CreateServiceSpecificCredentialRequest): CreateServiceSpecificCredentialResponse =
        call(input, CreateServiceSpecificCredentialOperationSerializer(), CreateServiceSpecificCredentialOperationDeserializer())

    public suspend fun listServiceSpecificCredentials(input: ListServiceSpecificCredentialsRequest): ListServiceSpecificCredentialsResponse =
        call(input, ListServiceSpecificCredentialsOperationSerializer(), ListServiceSpecificCredentialsOperationDeserializer())

    public suspend fun updateServiceSpecificCredential(input: UpdateServiceSpecificCredentialRequest): UpdateServiceSpecificCredentialResponse =
        call(input, UpdateServiceSpecificCredentialOperationSerializer(), UpdateServiceSpecificCredentialOperationDeserializer())

    // J10 signing certificates and SSH keys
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

    public suspend fun updateSshPublicKey(input: UpdateSshPublicKeyRequest): UpdateSshPublicKeyResponse =
        call(input, UpdateSSHPublicKeyOperationSerializer(), UpdateSSHPublicKeyOperationDeserializer())

    public suspend fun deleteSshPublicKey(input: DeleteSshPublicKeyRequest): DeleteSshPublicKeyResponse =
        call(input, DeleteSSHPublicKeyOperationSerializer(), DeleteSSHPublicKeyOperationDeserializer())

    // J11 MFA devices
    public suspend fun enableMfaDevice(input: EnableMfaDeviceRequest): EnableMfaDeviceResponse =
        call(input, EnableMFADeviceOperationSerializer(), EnableMFADeviceOperationDeserializer())

    public suspend fun getMfaDevice(input: GetMfaDeviceRequest): GetMfaDeviceResponse =
        call(input, GetMFADeviceOperationSerializer(), GetMFADeviceOperationDeserializer())

    public suspend fun deleteVirtualMfaDevice(input: DeleteVirtualMfaDeviceRequest): DeleteVirtualMfaDeviceResponse =
        call(input, DeleteVirtualMFADeviceOperationSerializer(), DeleteVirtualMFADeviceOperationDeserializer())

    public suspend fun tagMfaDevice(input: TagMfaDeviceRequest): TagMfaDeviceResponse =
        call(input, TagMFADeviceOperationSerializer(), TagMFADeviceOperationDeserializer())

    public suspend fun listMfaDeviceTags(input: ListMfaDeviceTagsRequest): ListMfaDeviceTagsResponse =
        call(input, ListMFADeviceTagsOperationSerializer(), ListMFADeviceTagsOperationDeserializer())

    // J12 SAML providers

    // J13 OpenID Connect providers

    // J14 server certificates

    // J15 account settings

    // J16 organization root access and outbound federation

    // J17 policy simulation and context keys

    // J18 access reports

    // J19 delegation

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

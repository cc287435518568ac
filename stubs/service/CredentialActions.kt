// Stand-in for the identity-management web service (see IamStandIn.kt): J9 access keys and service-specific credentials.
package stubs.service

internal val credentialActions: Map<String, Action> = mapOf(
)

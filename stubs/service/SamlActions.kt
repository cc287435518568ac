// Stand-in for the identity-management web service (see IamStandIn.kt): J12 SAML providers.
package stubs.service

internal val samlActions: Map<String, Action> = mapOf(
)

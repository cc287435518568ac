// Stand-in for the identity-management web service (see IamStandIn.kt): J13 OpenID Connect providers.
package stubs.service

internal val openIdConnectActions: Map<String, Action> = mapOf(
)

// Stand-in for the identity-management web service (see IamStandIn.kt): J15 account settings.
package stubs.service

internal val accountActions: Map<String, Action> = mapOf(
)

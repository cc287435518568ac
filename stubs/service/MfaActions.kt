// Stand-in for the identity-management web service (see IamStandIn.kt): J11 MFA devices.
package stubs.service

internal val mfaActions: Map<String, Action> = mapOf(
)
